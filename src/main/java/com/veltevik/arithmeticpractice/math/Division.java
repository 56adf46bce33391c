/*
 * Division exercise built from a multiplication: two factors are drawn and wrapped in
 * MultiplicationCoefficients, then setBaseCoefficients makes one factor the denominator, the other
 * the quotient and the product the numerator. The question text and answer maker read those
 * fields, so they hold 0 until setBaseCoefficients has run. Static helpers build jqMath division
 * strings with a sign read from shared preferences.
 */
package com.veltevik.arithmeticpractice.math;

import android.content.Context;
import android.os.Bundle;

import com.veltevik.mathpractice.display.JQMath;
import com.veltevik.mathpractice.display.MathExerciseDisplay;
import com.veltevik.mathpractice.display.ReviewableConversionToJQMath;
import com.veltevik.mathpractice.incorrectanswers.answermakers.AnswerMaker;
import com.veltevik.mathpractice.math.MathExercise;
import com.veltevik.mathpractice.math.MathExerciseCoefficients;
import com.veltevik.mathpractice.math.multiplication.MultiplicationCoefficients;
import com.veltevik.mathpractice.utils.MiscMethods;
import com.veltevik.mathpractice.utils.RandomNumberGenerator;

/**
 * Managing division. Receives {@link MultiplicationCoefficients}
 * but declares a {@link MathExerciseDisplay#REGULAR_OPERATION_WITH_TWO_COEFFICIENTS}
 */
public class Division implements MathExercise {
    int bucket;
    boolean isOneDigitAsOpposedToTwoDigits;
    public int numerator;
    public int denominator;
    public int quotient;

    public Division(int bucket, boolean isOneDigitAsOpposedToTwoDigits) {
        this.bucket = bucket;
        this.isOneDigitAsOpposedToTwoDigits = isOneDigitAsOpposedToTwoDigits;
    }

    @Override
    public MathExerciseCoefficients generateBaseExerciseCoefficients(RandomNumberGenerator rng) {
        final int factor1, factor2;
        // One-digit mode draws both factors from 1 to 10; two-digit mode pairs a factor from 2 to
        // 10 with one from 11 to 100, so either the divisor or the answer can have two digits.
        if (isOneDigitAsOpposedToTwoDigits) {
            factor1 = rng.generateRandomIntegerBetween(1, 10);
            factor2 = rng.generateRandomIntegerBetween(1, 10);
        } else {
            factor1 = rng.generateRandomIntegerBetween(2, 10);
            factor2 = rng.generateRandomIntegerBetween(11, 100);
        }

        return MultiplicationCoefficients.createNonRandomized(factor1, factor2);
    }

    @Override
    public void setBaseCoefficients(RandomNumberGenerator rng,
                                    MathExerciseCoefficients baseExerciseCoefficients) {
        MultiplicationCoefficients baseCoefficients
                = (MultiplicationCoefficients) baseExerciseCoefficients;
        final int factor1 = baseCoefficients.factor1;
        final int factor2 = baseCoefficients.factor2;

        setDenominatorAndQuotient(rng, factor1, factor2);
        numerator = baseCoefficients.product;
    }

    protected void setDenominatorAndQuotient(RandomNumberGenerator rng, int factor1, int factor2) {
        // Sorting puts the smaller factor first, so a true result makes the larger factor the
        // denominator: factors 7 and 3 become 3 and 7, true gives denominator 7 and quotient 3,
        // false gives denominator 3 and quotient 7.
        if (factor1 > factor2) { // ascending order is expected
            int temp = factor1;
            factor1 = factor2;
            factor2 = temp;
        }

        if (rng.firstIntOfTwoInWeightedDistribution(factor1, factor2)) {
            denominator = factor2;
            quotient = factor1;
        } else {
            denominator = factor1;
            quotient = factor2;
        }
    }

    @Override
    public AnswerMaker getAnswerMaker() {
        // The expected answer is the quotient, so this must be called after setBaseCoefficients.
        return AnswerMaker.createForInteger(quotient);
    }

    public static String displayJQMathDivision(Context ctxt, int numerator, int denominator) {
        // The sign comes from the "div" preference, or " ÷ " when none is stored, and gets an
        // extra space on each side before being wrapped as text.
        final String DIVISION_SIGN = MiscMethods.getStringFromSharedPrefs
                (ctxt, "div", " \u00f7 ");
        return numerator + "%" + JQMath.wrapInText(" " + DIVISION_SIGN + " ") + denominator;
    }

    /**
     * Same output as the int overload, for operands already formatted as strings.
     */
    public static String displayJQMathDivision(Context ctxt, String numerator, String denominator) {
        final String DIVISION_SIGN = MiscMethods.getStringFromSharedPrefs
                (ctxt, "div", " \u00f7 ");
        return numerator + "%" + JQMath.wrapInText(" " + DIVISION_SIGN + " ") + denominator;
    }

    @Override
    public String getQuestionString() {
        // Uses a fixed division sign rather than the "div" preference that the jqMath helpers
        // read.
        return numerator + " \u00f7 " + denominator;
    }

    @Override
    public Bundle getSolutionBundle() {
        return null;
    }

    @Override
    public ReviewableConversionToJQMath getReviewableConversionToJQMath() {
        return ReviewableConversionToJQMath.DIVISION;
    }

    @Override
    public MathExerciseDisplay getMathExerciseDisplay() {
        return MathExerciseDisplay.REGULAR_OPERATION_WITH_TWO_COEFFICIENTS;
    }
}
