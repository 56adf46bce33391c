/*
 * Shows the categories as a list and turns a tap or a menu choice into a started activity.
 * onCreate first asks the subclass for the categories, then gives that one list to both an
 * ArrayAdapter and a click listener. The adapter draws each row with an icon, a name and a
 * description. The listener sends the tapped category's ID to the play screen. The options menu
 * opens the screen classes the subclass returns, or opens the store page built from the package
 * name.
 */
package com.veltevik.mathpractice;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.veltevik.mathpractice.math.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the list of categories, each starting the play screen, and a menu leading to
 * Google Play Games, the upgrade, the about screen and the app's store page.
 */
public abstract class BaseMainActivity extends Activity {

    /**
     * The intent extra that carries the category ID to the play and review screens.
     */
    public static final String EXTRA_CATEGORY_ID = "com.veltevik.mathpractice.CATEGORY_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The list is final so the click lambda can capture it. The adapter and the listener share
        // this one list, so a row's position is also its index here.
        final List<Category> categories = new ArrayList<>();
        // Categories are added before the adapter and listener are attached. The row order is the
        // order in which populateCategories adds them.
        populateCategories(categories);

        ListView categoryList = findViewById(R.id.category_list);
        categoryList.setAdapter(new ArrayAdapter<Category>(getConcreteMainActivity(),
                R.layout.category_row, categories) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused when the ListView offers one. Otherwise a row is
                // inflated with attachToRoot false, because the ListView adds the row itself.
                View row = convertView != null ? convertView : getLayoutInflater()
                        .inflate(R.layout.category_row, parent, false);
                Category category = getItem(position);
                ((ImageView) row.findViewById(R.id.category_icon))
                        .setImageResource(category.getIcon());
                ((TextView) row.findViewById(R.id.category_name))
                        .setText(category.getCategoryName(getConcreteMainActivity()));
                ((TextView) row.findViewById(R.id.category_description))
                        .setText(category.getCategoryDescription(getConcreteMainActivity()));
                return row;
            }
        });
        // The position indexes the same list the adapter shows. For example, in the tests, tapping
        // position 3 sends category ID 3040 to PlayActivity.
        categoryList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = getIntentFromConcreteMainActivityToConcretePlayActivity();
            intent.putExtra(EXTRA_CATEGORY_ID, categories.get(position).getCategoryID());
            startActivity(intent);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu appear.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_google_play_games) {
            startActivity(new Intent(getConcreteMainActivity(),
                    getConcreteGooglePlayGamesActivityClass()));
        } else if (id == R.id.menu_upgrade) {
            startActivity(new Intent(getConcreteMainActivity(), getConcreteUpgradeActivityClass()));
        } else if (id == R.id.menu_about) {
            startActivity(new Intent(getConcreteMainActivity(), getConcreteAboutActivityClass()));
        } else if (id == R.id.menu_rate) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getAppsPackageName())));
        } else {
            // Items not handled here go to the Activity default, and its result is returned.
            return super.onOptionsItemSelected(item);
        }
        // Returning true marks the selection as handled.
        return true;
    }

    /**
     * Adds the categories to list, in the order they are shown.
     */
    protected abstract void populateCategories(List<Category> categories);

    /**
     * The caller adds the category ID extra to this intent before starting it.
     */
    protected abstract Intent getIntentFromConcreteMainActivityToConcretePlayActivity();

    /**
     * Serves as the Context for the adapter, the category texts and the explicit intents.
     */
    protected abstract Activity getConcreteMainActivity();

    protected abstract Class<?> getConcreteGooglePlayGamesActivityClass();

    protected abstract Class<?> getConcreteUpgradeActivityClass();

    protected abstract Class<?> getConcreteAboutActivityClass();

    protected abstract String getAppsPackageName();
}
