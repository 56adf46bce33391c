/*
 * Holds the two addends and their sum for an addition or subtraction exercise.
 */
package com.veltevik.arithmeticpractice.math;

import com.veltevik.mathpractice.math.MathExerciseCoefficients;
import com.veltevik.mathpractice.utils.RandomNumberGenerator;

/**
 * Coefficients for addition and subtraction exercises.
 */
public class AdditionCoefficients implements MathExerciseCoefficients {
    public int addend1;
    public int addend2;
    public int sum;

    public AdditionCoefficients(RandomNumberGenerator rng, int x, int y) {
        // A coin toss decides the order, so x = 3 and y = 7 become 3 and 7 or 7 and 3.
        if (rng.coinTossResultIsHead()) {
            addend1 = x;
            addend2 = y;
        } else {
            addend1 = y;
            addend2 = x;
        }
    }

    @Override
    public void calculateBaseAnswer() {
        // sum stays 0 until this runs, because the constructor does not compute it.
        sum = addend1 + addend2;
    }
}
