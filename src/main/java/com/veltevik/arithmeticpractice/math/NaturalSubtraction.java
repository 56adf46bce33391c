/*
 * Turns the same AdditionCoefficients used for addition into a subtraction question by reading it
 * backwards. setBaseCoefficients must run before the getters or getAnswerMaker, which expose
 * minuend, the " - " sign and subtrahend and wrap the difference.
 */
package com.veltevik.arithmeticpractice.math;

import com.veltevik.mathpractice.incorrectanswers.answermakers.AnswerMaker;
import com.veltevik.mathpractice.math.MathExerciseCoefficients;
import com.veltevik.mathpractice.utils.RandomNumberGenerator;

public class NaturalSubtraction extends BaseRegularAdditionOrSubtraction {

    protected int minuend;
    protected int subtrahend;
    public int difference;

    public NaturalSubtraction(int bucket, boolean isOneDigitAsOpposedToTwoDigits) {
        super(bucket, isOneDigitAsOpposedToTwoDigits);
    }

    @Override
    public void setBaseCoefficients(RandomNumberGenerator random, MathExerciseCoefficients baseExerciseCoefficients) {
        AdditionCoefficients additionCoefficients = (AdditionCoefficients) baseExerciseCoefficients;
        // The sum becomes the minuend and the first addend the subtrahend, so the second addend is
        // the answer: 3 + 5 = 8 yields 8 - 3 with answer 5.
        minuend = additionCoefficients.sum;
        subtrahend = additionCoefficients.addend1;
        difference = additionCoefficients.addend2;
    }

    @Override
    public AnswerMaker getAnswerMaker() {
        return AnswerMaker.createForInteger(difference);
    }

    @Override
    public final int getCoefficient_1() {
        return minuend;
    }

    @Override
    public final String getSign() {
        return " - ";
    }

    @Override
    public final int getCoefficient_2() {
        return subtrahend;
    }
}
