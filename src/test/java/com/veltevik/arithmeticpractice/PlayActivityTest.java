/*
 * Robolectric tests of PlayActivity. The helpers start the activity for a category through the
 * category ID extra and read a view's text. They find the right answer button by evaluating the
 * question with ExerciseTest.valueOf. One test plays a whole SIMPLE_ADDITION game with one wrong
 * click and an advanced clock, then checks the review intent. The other test gives MEGA_MIX thirty
 * right answers and expects a started activity.
 */
package com.veltevik.arithmeticpractice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.TextView;

import com.veltevik.arithmeticpractice.math.ArithmeticCategory;
import com.veltevik.arithmeticpractice.math.ExerciseTest;
import com.veltevik.mathpractice.BaseMainActivity;
import com.veltevik.mathpractice.BasePlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    static PlayActivity play(ArithmeticCategory category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class)
                .putExtra(BaseMainActivity.EXTRA_CATEGORY_ID, category.getCategoryID());
        // setup runs the activity through create, start and resume, so onCreate has already shown
        // the first exercise.
        return Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The answer button that shows the value of the question. */
    static Button rightButton(PlayActivity activity) {
        // The question text is evaluated, and the button showing that number is the right one.
        String answer = Integer.toString(ExerciseTest.valueOf(text(activity, R.id.question)));
        for (int id : new int[] {R.id.answer_1, R.id.answer_2, R.id.answer_3, R.id.answer_4}) {
            Button button = activity.findViewById(id);
            if (button.getText().toString().equals(answer)) {
                return button;
            }
        }
        // The test fails if no button holds the answer.
        throw new AssertionError(answer + " is not among the answers");
    }

    @Test
    public void aWholeGameEndsOnTheReviewScreenWithItsTime() {
        long before = SystemClock.elapsedRealtime();
        PlayActivity activity = play(ArithmeticCategory.SIMPLE_ADDITION);
        String question = text(activity, R.id.question);
        // This picks answer_2 when answer_1 is right, and answer_1 otherwise, so the click is
        // always wrong.
        Button wrong = activity.findViewById(rightButton(activity).getId() == R.id.answer_1
                ? R.id.answer_2 : R.id.answer_1);
        wrong.performClick();
        assertFalse(wrong.isEnabled());
        // An unchanged question shows that a wrong click does not move on to the next exercise.
        assertEquals(question, text(activity, R.id.question));

        for (int i = 0; i < 10; i++) {
            // The progress shows the count before each click, from "0 / 10" up to "9 / 10".
            assertEquals(i + " / 10", text(activity, R.id.progress));
            // Each of the 10 rounds adds 1.5 s, so the game lasts at least 15000 ms.
            ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
            rightButton(activity).performClick();
        }
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReviewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(3010, review.getIntExtra(BaseMainActivity.EXTRA_CATEGORY_ID, 0));
        long time = review.getLongExtra(BasePlayActivity.EXTRA_TIME, 0);
        // The upper bound is the clock span measured since before the activity started.
        assertTrue(time >= 15000 && time <= SystemClock.elapsedRealtime() - before);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void megaMixShowsEachQuestionWithItsAnswer() {
        // Most of MEGA_MIX's buckets build their exercise from null coefficients.
        PlayActivity activity = play(ArithmeticCategory.MEGA_MIX);
        // After thirty right answers, the review screen must have been started.
        for (int i = 0; i < 30; i++) {
            rightButton(activity).performClick();
        }
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
