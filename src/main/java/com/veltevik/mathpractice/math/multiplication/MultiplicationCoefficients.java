/*
 * Holds two factors and, after calculateBaseAnswer, their product. The two factories keep the
 * given order or let a coin toss choose it. All fields are public, so callers read and change them
 * directly.
 */
package com.veltevik.mathpractice.math.multiplication;

import com.veltevik.mathpractice.math.MathExerciseCoefficients;
import com.veltevik.mathpractice.utils.RandomNumberGenerator;

/**
 * Coefficients for multiplication and division exercises. product stays 0 until
 * calculateBaseAnswer runs.
 */
public class MultiplicationCoefficients implements MathExerciseCoefficients {
    public int factor1;
    public int factor2;
    public int product;

    private MultiplicationCoefficients(int factor1, int factor2) {
        this.factor1 = factor1;
        this.factor2 = factor2;
    }

    public static MultiplicationCoefficients createNonRandomized(int f1, int f2) {
        return new MultiplicationCoefficients(f1, f2);
    }

    /**
     * A coin toss picks the factor order.
     */
    public static MultiplicationCoefficients createRandomizedWithoutSpecialOption(
            RandomNumberGenerator rng, int f1, int f2) {
        // Heads keeps the given order. For example, (3, 7) becomes 3×7 or 7×3, each with half
        // chance, and the product is 21 either way.
        if (rng.coinTossResultIsHead()) {
            return new MultiplicationCoefficients(f1, f2);
        } else {
            return new MultiplicationCoefficients(f2, f1);
        }
    }

    @Override
    public void calculateBaseAnswer() {
        // The int product wraps around if factor1 × factor2 exceeds Integer.MAX_VALUE.
        product = factor1 * factor2;
    }
}
