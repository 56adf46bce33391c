package com.veltevik.mathpractice.math;

import android.os.Bundle;

import com.veltevik.mathpractice.display.MathExerciseDisplay;
import com.veltevik.mathpractice.display.ReviewableConversionToJQMath;
import com.veltevik.mathpractice.incorrectanswers.answermakers.AnswerMaker;
import com.veltevik.mathpractice.utils.RandomNumberGenerator;

/**
 * One exercise. The caller generates the base coefficients, lets them calculate their answer
 * (when there are any) and hands them to setBaseCoefficients.
 */
public interface MathExercise {

    /**
     * @return the coefficients, or null when setBaseCoefficients draws its own
     */
    MathExerciseCoefficients generateBaseExerciseCoefficients(RandomNumberGenerator rng);

    void setBaseCoefficients(RandomNumberGenerator rng,
                             MathExerciseCoefficients baseExerciseCoefficients);

    String getQuestionString();

    AnswerMaker getAnswerMaker();

    MathExerciseDisplay getMathExerciseDisplay();

    ReviewableConversionToJQMath getReviewableConversionToJQMath();

    Bundle getSolutionBundle();
}
