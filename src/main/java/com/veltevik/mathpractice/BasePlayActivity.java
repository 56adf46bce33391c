/*
 * Runs one timed game. onCreate reads the category from the intent's ID and wires the four answer
 * buttons to this listener. It adds a banner for non-premium users, starts the clock and shows the
 * first exercise. showNextExercise builds an exercise from a random bucket and puts the right
 * answer at a random place among three wrong ones. onClick uses the fields correctAnswer,
 * correctAnswerCount and startTime, which these methods share. It disables wrong buttons, counts
 * right ones, and after the required count hands the category ID and elapsed milliseconds to the
 * review screen.
 */
package com.veltevik.mathpractice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.veltevik.mathpractice.incorrectanswers.answermakers.AnswerMaker;
import com.veltevik.mathpractice.math.Category;
import com.veltevik.mathpractice.math.MathExercise;
import com.veltevik.mathpractice.math.MathExerciseCoefficients;
import com.veltevik.mathpractice.utils.RandomNumberGenerator;

import java.util.List;

/**
 * Plays one category: exercises with four answer buttons until the required number of right
 * answers, then the review screen with the time taken.
 */
public abstract class BasePlayActivity extends Activity implements View.OnClickListener {

    /**
     * The intent extra that carries the game's time in milliseconds to the review screen.
     */
    public static final String EXTRA_TIME = "com.veltevik.mathpractice.TIME";

    /**
     * The array length sets the answer count: 4 buttons take 3 wrong answers and 1 right one. The
     * order sets which slot each button fills.
     */
    private static final int[] ANSWER_BUTTON_IDS = {R.id.answer_1, R.id.answer_2, R.id.answer_3,
            R.id.answer_4};

    /**
     * One generator serves the whole activity: buckets, coefficients, wrong answers and the right
     * answer's slot.
     */
    private final RandomNumberGenerator rng = new RandomNumberGenerator();
    private final Button[] answerButtons = new Button[ANSWER_BUTTON_IDS.length];
    private Category category;
    private TextView question;
    private TextView progress;
    /**
     * This is the text of the right answer for the exercise on screen. onClick compares a button's
     * text against it.
     */
    private String correctAnswer;
    /**
     * Counts the right answers in this game. A wrong click leaves it unchanged.
     */
    private int correctAnswerCount;
    /**
     * elapsedRealtime keeps counting through deep sleep and does not change when the wall clock is
     * set.
     */
    private long startTime;

    /**
     * Adds a banner ad to the screen's ad_container, unless the premium upgrade is paid.
     */
    static void addBannerUnlessPremium(Activity activity, String adUnitId) {
        // The premium flag is read from the preference file on each call.
        if (!BaseUpgradeActivity.isPremium(activity)) {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(adUnitId);
            ((ViewGroup) activity.findViewById(R.id.ad_container)).addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        category = getCategoryByID(getIntent().getIntExtra(BaseMainActivity.EXTRA_CATEGORY_ID, 0));
        question = findViewById(R.id.question);
        progress = findViewById(R.id.progress);
        for (int i = 0; i < ANSWER_BUTTON_IDS.length; i++) {
            answerButtons[i] = findViewById(ANSWER_BUTTON_IDS[i]);
            answerButtons[i].setOnClickListener(this);
        }
        // This must come after setContentView, because the banner is added to the layout's
        // ad_container.
        addBannerUnlessPremium(getConcretePlayActivity(), getAddUnitId());
        // The clock starts before the first exercise is shown, so the reported time includes
        // reading the first question.
        startTime = SystemClock.elapsedRealtime();
        showNextExercise();
    }

    private void showNextExercise() {
        // The bucket is uniform from 1 to getBucketCount, both included. For example, a count of 3
        // gives 1, 2 or 3.
        int bucket = rng.generateRandomIntegerBetween(1, category.getBucketCount());
        MathExercise exercise = category.generateMathExercise(bucket, rng);
        // A null result means setBaseCoefficients draws its own coefficients, so
        // calculateBaseAnswer is skipped. Otherwise the answer is filled in before the exercise
        // takes the coefficients.
        MathExerciseCoefficients coefficients = exercise.generateBaseExerciseCoefficients(rng);
        if (coefficients != null) {
            coefficients.calculateBaseAnswer();
        }
        exercise.setBaseCoefficients(rng, coefficients);

        question.setText(exercise.getQuestionString());
        // Shows the right answers given before this exercise, for example "0 / 10" on the first
        // exercise.
        progress.setText(correctAnswerCount + " / " + category.getRequiredCorrectAnswerCount());
        AnswerMaker answerMaker = exercise.getAnswerMaker();
        correctAnswer = answerMaker.getCorrectAnswer();
        // Asks for one fewer than the buttons, so 3 distinct wrong answers come back.
        List<String> answers = answerMaker.getIncorrectAnswers(rng, answerButtons.length - 1);
        // The wrong answers come in random order; the right one goes to a random place among them.
        answers.add(rng.generateRandomIntegerBetween(0, answers.size()), correctAnswer);
        // answers now holds exactly one entry per button. Every button is enabled again because
        // wrong clicks disabled some.
        for (int i = 0; i < answerButtons.length; i++) {
            answerButtons[i].setText(answers.get(i));
            answerButtons[i].setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {
        Button button = (Button) view;
        // contentEquals compares the String with the button's CharSequence character by character.
        if (!correctAnswer.contentEquals(button.getText())) {
            // A wrong button is disabled but the exercise stays, so the user can try the remaining
            // buttons.
            button.setEnabled(false);
            return;
        }
        correctAnswerCount++;
        // With a required count of 10, the tenth right click skips this branch and goes on to the
        // review screen.
        if (correctAnswerCount < category.getRequiredCorrectAnswerCount()) {
            showNextExercise();
            return;
        }
        Intent intent = getIntentFromConcretePlayActivityToConcreteReviewActivity();
        intent.putExtra(BaseMainActivity.EXTRA_CATEGORY_ID, category.getCategoryID());
        intent.putExtra(EXTRA_TIME, SystemClock.elapsedRealtime() - startTime);
        startActivity(intent);
        // Finishing removes this activity, so Back from the review screen does not return to the
        // finished game.
        finish();
    }

    protected abstract Category getCategoryByID(int id);

    protected abstract Intent getIntentFromConcretePlayActivityToConcreteReviewActivity();

    protected abstract Activity getConcretePlayActivity();

    protected abstract String getAddUnitId();
}
