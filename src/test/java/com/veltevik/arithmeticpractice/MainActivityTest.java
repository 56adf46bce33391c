/*
 * Robolectric tests of MainActivity. The first test checks that each list row matches the
 * ArithmeticCategory value at the same position, and that tapping a row starts PlayActivity with
 * that category's ID. The second test checks that each menu item starts its screen and that the
 * rate item opens the store URI.
 */
package com.veltevik.arithmeticpractice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.veltevik.arithmeticpractice.math.ArithmeticCategory;
import com.veltevik.mathpractice.BaseMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheCategoriesAndATapStartsPlayingOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.category_list);
        ArithmeticCategory[] categories = ArithmeticCategory.values();
        // 10 rows are expected. The loop below checks each row's name against the enum value at
        // the same index.
        assertEquals(10, list.getCount());
        for (int i = 0; i < categories.length; i++) {
            // A null convertView makes the adapter inflate a fresh row.
            TextView name = list.getAdapter().getView(i, null, list)
                    .findViewById(R.id.category_name);
            assertEquals(categories[i].getCategoryName(activity), name.getText().toString());
        }
        assertEquals("Easy addition", categories[0].getCategoryName(activity));

        // Position 3 is the fourth category, whose ID is expected to be 3040.
        shadowOf(list).performItemClick(3);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(3040, play.getIntExtra(BaseMainActivity.EXTRA_CATEGORY_ID, 0));
    }

    @Test
    public void menuOpensEachScreenAndTheStorePage() {
        // The shadow queues started intents, and getNextStartedActivity takes them out one at a
        // time in order.
        ShadowActivity main = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        int[] items = {R.id.menu_google_play_games, R.id.menu_upgrade, R.id.menu_about};
        Class<?>[] screens = {GooglePlayGamesActivity.class, UpgradeActivity.class,
                AboutActivity.class};
        // Each click starts one activity, and that activity is checked before the next click.
        for (int i = 0; i < items.length; i++) {
            main.clickMenuItem(items[i]);
            assertEquals(screens[i].getName(),
                    main.getNextStartedActivity().getComponent().getClassName());
        }

        main.clickMenuItem(R.id.menu_rate);
        Intent rate = main.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The URI is built from the package name of the app under test.
        assertEquals("market://details?id=com.veltevik.arithmeticpractice", rate.getDataString());
    }
}
