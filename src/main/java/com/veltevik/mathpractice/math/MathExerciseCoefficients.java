package com.veltevik.mathpractice.math;

/**
 * The numbers an exercise is built from.
 */
public interface MathExerciseCoefficients {

    /**
     * Fills in the answer from the other coefficients.
     */
    void calculateBaseAnswer();
}
