/*
 * Robolectric tests of the review and Google Play Games screens. They read what was sent from the
 * lists in Games.Achievements and Games.Leaderboards, which are cleared before each test. They
 * check the stored record and the shown times, that the outbox is empty once sent, and that the
 * interstitial appears only after a long category. They also check that every outbox field
 * survives a save and load by itself.
 */
package com.veltevik.arithmeticpractice;

import static com.veltevik.arithmeticpractice.PlayActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.games.Games;
import com.veltevik.arithmeticpractice.math.ArithmeticCategory;
import com.veltevik.mathpractice.BaseMainActivity;
import com.veltevik.mathpractice.BasePlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReviewActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clearGames() {
        // These lists are static and keep entries across tests, so each test starts them empty.
        Games.Achievements.unlocked.clear();
        Games.Leaderboards.submitted.clear();
    }

    private ReviewActivity review(ArithmeticCategory category, long time) {
        Intent intent = new Intent(context, ReviewActivity.class)
                .putExtra(BaseMainActivity.EXTRA_CATEGORY_ID, category.getCategoryID())
                .putExtra(BasePlayActivity.EXTRA_TIME, time);
        // The assertions after each call expect the outbox to have been sent by the time setup
        // returns.
        return Robolectric.buildActivity(ReviewActivity.class, intent).setup().get();
    }

    @Test
    public void firstResultIsTheRecordAndASlowerOneIsNot() {
        // 12300 ms shows as 12.3 s. With no stored record, this first result is the record.
        ReviewActivity first = review(ArithmeticCategory.SIMPLE_ADDITION, 12300);
        assertEquals("Easy addition", text(first, R.id.category_name));
        assertEquals("Time: 12.3 s", text(first, R.id.time));
        assertEquals("Best time: 12.3 s", text(first, R.id.best_time));
        assertEquals(View.VISIBLE, first.findViewById(R.id.new_record).getVisibility());
        assertEquals(List.of("achievement_addition_master"), Games.Achievements.unlocked);
        // A score is recorded as the leaderboard name, an equals sign and the milliseconds.
        assertEquals(List.of("leaderboard_easy_addition=12300"), Games.Leaderboards.submitted);

        // 20000 is slower than 12300, so the achievement is sent again but no second score is
        // submitted.
        ReviewActivity second = review(ArithmeticCategory.SIMPLE_ADDITION, 20000);
        assertEquals("Time: 20.0 s", text(second, R.id.time));
        assertEquals("Best time: 12.3 s", text(second, R.id.best_time));
        assertEquals(View.GONE, second.findViewById(R.id.new_record).getVisibility());
        assertEquals(12300, ArithmeticCategory.SIMPLE_ADDITION.getOldRecordForCategory(context));
        assertEquals(2, Games.Achievements.unlocked.size());
        assertEquals(1, Games.Leaderboards.submitted.size());
        // A fresh outbox loaded empty from preferences shows that it was saved again after
        // sending.
        ArithmeticAccomplishmentsOutbox outbox = new ArithmeticAccomplishmentsOutbox();
        outbox.loadLocal(context);
        assertTrue(outbox.isEmpty());
    }

    @Test
    public void interstitialOnlyAfterALongCategory() {
        review(ArithmeticCategory.SIMPLE_ADDITION, 5000);
        // The interstitial is detected through its log tag.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        review(ArithmeticCategory.MEGA_MIX, 5000);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void gamesScreenSendsWhatIsPending() {
        // No outbox has been saved yet here, so the screen reports nothing pending.
        GooglePlayGamesActivity empty = Robolectric.buildActivity(GooglePlayGamesActivity.class)
                .setup().get();
        assertEquals("Nothing was pending.", text(empty, R.id.status));

        // These values are put into the outbox and saved directly, as a review screen would leave
        // them.
        ArithmeticAccomplishmentsOutbox outbox = new ArithmeticAccomplishmentsOutbox();
        outbox.achievement_division_grandmaster = true;
        outbox.leaderboard_arithmetic_megamix = 42000;
        outbox.saveLocal(context);
        GooglePlayGamesActivity games = Robolectric.buildActivity(GooglePlayGamesActivity.class)
                .setup().get();
        assertEquals("Pending results were sent.", text(games, R.id.status));
        assertEquals(List.of("achievement_division_grandmaster"), Games.Achievements.unlocked);
        assertEquals(List.of("leaderboard_arithmetic_megamix=42000"),
                Games.Leaderboards.submitted);
        ArithmeticAccomplishmentsOutbox afterwards = new ArithmeticAccomplishmentsOutbox();
        afterwards.loadLocal(context);
        assertTrue(afterwards.isEmpty());
    }

    @Test
    public void savedOutboxLoadsEachFieldIntoItself() throws Exception {
        // For each declared field: only that field is set (true for a boolean, otherwise 7), then
        // saved and loaded into a fresh outbox. The loaded outbox must be non-empty and equal in
        // every field, so no two fields share a key.
        Field[] fields = ArithmeticAccomplishmentsOutbox.class.getDeclaredFields();
        for (Field field : fields) {
            ArithmeticAccomplishmentsOutbox saved = new ArithmeticAccomplishmentsOutbox();
            if (field.getType() == boolean.class) {
                field.setBoolean(saved, true);
            } else {
                field.setLong(saved, 7);
            }
            saved.saveLocal(context);
            ArithmeticAccomplishmentsOutbox loaded = new ArithmeticAccomplishmentsOutbox();
            loaded.loadLocal(context);
            assertFalse(field.getName(), loaded.isEmpty());
            for (Field other : fields) {
                assertEquals(field.getName() + " saved, " + other.getName() + " loaded",
                        other.get(saved), other.get(loaded));
            }
        }
    }
}
