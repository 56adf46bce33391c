/*
 * Holds an addition question whose addends and sum are copied from the AdditionCoefficients passed
 * to setBaseCoefficients, which must run before the answer maker or the getters are used. The
 * getters expose addend1, the " + " sign and addend2 in question order, and getAnswerMaker wraps
 * the sum.
 */
package com.veltevik.arithmeticpractice.math;

import com.veltevik.mathpractice.incorrectanswers.answermakers.AnswerMaker;
import com.veltevik.mathpractice.math.MathExerciseCoefficients;
import com.veltevik.mathpractice.utils.RandomNumberGenerator;

public class NaturalAddition extends BaseRegularAdditionOrSubtraction {

    protected int addend1;
    protected int addend2;
    public int sum;

    public NaturalAddition(int bucket, boolean isOneDigitAsOpposedToTwoDigits) {
        super(bucket, isOneDigitAsOpposedToTwoDigits);
    }

    @Override
    public void setBaseCoefficients(RandomNumberGenerator random, MathExerciseCoefficients baseExerciseCoefficients) {
        // Any other coefficient type fails this cast.
        AdditionCoefficients additionCoefficients = (AdditionCoefficients) baseExerciseCoefficients;
        addend1 = additionCoefficients.addend1;
        addend2 = additionCoefficients.addend2;
        sum = additionCoefficients.sum;
    }

    @Override
    public AnswerMaker getAnswerMaker() {
        return AnswerMaker.createForInteger(sum);
    }

    @Override
    public final int getCoefficient_1() {
        return addend1;
    }

    @Override
    public final String getSign() {
        return " + ";
    }

    @Override
    public final int getCoefficient_2() {
        return addend2;
    }
}
