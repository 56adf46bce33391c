/*
 * Generates a two-factor multiplication question and its product from a bucket and a one-digit or
 * two-digit flag. generateBaseExerciseCoefficients picks the factors and wraps them in a
 * MultiplicationCoefficients; setBaseCoefficients must then receive such an object and copies
 * factor1, factor2 and product into fields, which getQuestionString and getAnswerMaker read.
 */
package com.veltevik.arithmeticpractice.math;

import android.os.Bundle;

import com.veltevik.mathpractice.display.MathExerciseDisplay;
import com.veltevik.mathpractice.display.ReviewableConversionToJQMath;
import com.veltevik.mathpractice.incorrectanswers.answermakers.AnswerMaker;
import com.veltevik.mathpractice.math.MathExercise;
import com.veltevik.mathpractice.math.MathExerciseCoefficients;
import com.veltevik.mathpractice.math.multiplication.MultiplicationCoefficients;
import com.veltevik.mathpractice.utils.RandomNumberGenerator;

public class Multiplication implements MathExercise {

    int bucket;
    boolean isOneDigitAsOpposedToTwoDigits;
    public int factor1;
    public int factor2;
    public int product;

    public Multiplication(int bucket, boolean isOneDigitAsOpposedToTwoDigits) {
        this.bucket = bucket;
        this.isOneDigitAsOpposedToTwoDigits = isOneDigitAsOpposedToTwoDigits;
    }

    @Override
    public MathExerciseCoefficients generateBaseExerciseCoefficients(RandomNumberGenerator random) {
        MultiplicationCoefficients multiplicationCoefficients;
        // In one-digit mode the bucket is the fixed first factor, except bucket 10, which becomes
        // 0 or 10 on a coin toss.
        if (isOneDigitAsOpposedToTwoDigits) {
            int f1;
            if (bucket == 10) {
                if (random.coinTossResultIsHead()) {
                    f1 = 0;
                } else {
                    f1 = 10;
                }
            } else {
                f1 = bucket;
            }
            // A second factor of 10 is turned into 0 on heads, so 0 appears only in place of 10.
            int f2 = random.generateRandomIntegerBetween(1, 10);
            if (f2 == 10 && random.coinTossResultIsHead()) {
                f2 = 0;
            }
            multiplicationCoefficients = MultiplicationCoefficients.createNonRandomized(f1, f2);
        } else {
            // In two-digit mode the bucket selects a band of first factors: bucket 2 gives 18 plus
            // a draw between 2 and 10, so a draw of 5 makes 23, while the second factor is drawn
            // between 2 and 10.
            int f1 = bucket * 9 + random.generateRandomIntegerBetween(2, 10);
            int f2 = random.generateRandomIntegerBetween(2, 10);
            multiplicationCoefficients = MultiplicationCoefficients.createRandomizedWithoutSpecialOption(random, f1,
                    f2);
        }
        return multiplicationCoefficients;
    }

    @Override
    public void setBaseCoefficients(RandomNumberGenerator random, MathExerciseCoefficients baseExerciseCoefficients) {
        // Any other coefficient type fails this cast with a ClassCastException.
        MultiplicationCoefficients multiplicationCoefficients = (MultiplicationCoefficients) baseExerciseCoefficients;
        factor1 = multiplicationCoefficients.factor1;
        factor2 = multiplicationCoefficients.factor2;
        product = multiplicationCoefficients.product;
    }

    @Override
    public String getQuestionString() {
        return factor1 + " \u00d7 " + factor2;
    }

    @Override
    public AnswerMaker getAnswerMaker() {
        return AnswerMaker.createForInteger(product);
    }

    @Override
    public MathExerciseDisplay getMathExerciseDisplay() {
        return MathExerciseDisplay.REGULAR_OPERATION_WITH_TWO_COEFFICIENTS;
    }

    @Override
    public ReviewableConversionToJQMath getReviewableConversionToJQMath() {
        return null;
    }

    @Override
    public Bundle getSolutionBundle() {
        return null;
    }
}
