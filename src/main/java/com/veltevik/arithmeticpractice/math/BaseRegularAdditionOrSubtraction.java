/*
 * Base for addition and subtraction exercises that draws two operands from a bucket number and
 * builds the question from the subclass's sign and coefficients. generateBaseExerciseCoefficients
 * returns AdditionCoefficients, and the display is always the two-coefficient regular operation.
 */
package com.veltevik.arithmeticpractice.math;

import android.os.Bundle;

import com.veltevik.mathpractice.display.MathExerciseDisplay;
import com.veltevik.mathpractice.display.ReviewableConversionToJQMath;
import com.veltevik.mathpractice.math.MathExercise;
import com.veltevik.mathpractice.math.MathExerciseCoefficients;
import com.veltevik.mathpractice.utils.RandomNumberGenerator;

/**
 * {@link MathExercise} that employs {@link AdditionCoefficients}
 * and promises a {@link MathExerciseDisplay#REGULAR_OPERATION_WITH_TWO_COEFFICIENTS}
 */
public abstract class BaseRegularAdditionOrSubtraction implements MathExercise {
    int bucket;
    boolean isOneDigitAsOpposedToTwoDigits;

    public BaseRegularAdditionOrSubtraction(int bucket, boolean isOneDigitAsOpposedToTwoDigits) {
        this.bucket = bucket;
        this.isOneDigitAsOpposedToTwoDigits = isOneDigitAsOpposedToTwoDigits;
    }

    /**
     * Generates two addends depending on the bucket and on whether the exercise uses one-digit
     * or two-digit numbers.
     *
     * @return the generated AdditionCoefficients
     */
    @Override
    public MathExerciseCoefficients generateBaseExerciseCoefficients(RandomNumberGenerator rng) {
        // One-digit mode: the bucket fixes the first operand, except bucket 10, which becomes 0 or
        // 10 on a coin toss; the second operand is drawn from 1 to 10, with 10 turned into 0 on
        // heads, so both operands land in 0 to 10.
        if (isOneDigitAsOpposedToTwoDigits) {
            final int x;
            if (bucket == 10) {
                if (rng.coinTossResultIsHead()) {
                    x = 0;
                } else {
                    x = 10;
                }
            } else {
                x = bucket;
            }
            int y = rng.generateRandomIntegerBetween(1, 10);
            if (y == 10) {
                if (rng.coinTossResultIsHead()) {
                    y = 0;
                }
            }

            return new AdditionCoefficients(rng, x, y);
        } else {
            // Two-digit mode: the bucket picks a block of ten for x, so bucket 3 gives 20 plus a
            // value from 1 to 10, that is 21 to 30, while y comes from 11 to 100.
            final int x = (bucket - 1) * 10 + rng.generateRandomIntegerBetween(1, 10);
            final int y = rng.generateRandomIntegerBetween(11, 100);
            if (bucket == 1) {
                if (rng.coinTossResultIsHead()) {
                    return new AdditionCoefficients(rng, x, y);
                } else {
                    return new AdditionCoefficients(rng, y, x);
                }
            }

            return new AdditionCoefficients(rng, x, y);
        }
    }

    @Override
    public final String getQuestionString() {
        // The int, String, int concatenation yields text such as 7 followed by the sign and 3, so
        // the subclass getters must already reflect the chosen coefficients.
        return getCoefficient_1() + getSign() + getCoefficient_2();
    }

    @Override
    public Bundle getSolutionBundle() {
        // No solution bundle and no review conversion are offered for these exercises; both
        // methods return null.
        return null;
    }

    @Override
    public ReviewableConversionToJQMath getReviewableConversionToJQMath() {
        return null;
    }

    @Override
    public final MathExerciseDisplay getMathExerciseDisplay() {
        return MathExerciseDisplay.REGULAR_OPERATION_WITH_TWO_COEFFICIENTS;
    }

    public abstract String getSign();

    public abstract int getCoefficient_1();

    public abstract int getCoefficient_2();
}
