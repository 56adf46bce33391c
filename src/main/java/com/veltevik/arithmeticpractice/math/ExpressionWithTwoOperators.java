/*
 * Builds a practice question with three operands and two operators, in one of twenty fixed shapes
 * chosen by an enum mode, some with brackets around the first or last pair. setBaseCoefficients
 * must run first: it draws first, second and third from the random generator, picks them so that
 * divisions come out whole and differences do not go below zero, and stores the expected answer
 * and both sign strings in fields. getQuestionString then joins those fields, adding brackets for
 * the bracketed modes, and getAnswerMaker wraps the stored answer.
 */
package com.veltevik.arithmeticpractice.math;

import android.os.Bundle;

import com.veltevik.mathpractice.display.MathExerciseDisplay;
import com.veltevik.mathpractice.display.ReviewableConversionToJQMath;
import com.veltevik.mathpractice.incorrectanswers.answermakers.AnswerMaker;
import com.veltevik.mathpractice.math.MathExercise;
import com.veltevik.mathpractice.math.MathExerciseCoefficients;
import com.veltevik.mathpractice.utils.DivisibilityUtils;
import com.veltevik.mathpractice.utils.RandomNumberGenerator;

public class ExpressionWithTwoOperators implements MathExercise {

    /**
     * Each constant names the two operators from left to right; BR on both sides of an operator
     * puts that operator's pair in brackets, so BR_ADD_BR_MULTIPLY reads (a + b) × c and
     * MULTIPLY_BR_ADD_BR reads a × (b + c).
     */
    enum ExpressionMode {
        ADD_ADD,
        ADD_SUBTRACT,
        ADD_MULTIPLY,
        BR_ADD_BR_MULTIPLY,
        ADD_DIVIDE,
        SUBTRACT_ADD,
        SUBTRACT_SUBTRACT,
        SUBTRACT_MULTIPLY,
        BR_SUBTRACT_BR_MULTIPLY,
        SUBTRACT_DIVIDE,
        MULTIPLY_ADD,
        MULTIPLY_BR_ADD_BR,
        MULTIPLY_SUBTRACT,
        MULTIPLY_BR_SUBTRACT_BR,
        MULTIPLY_MULTIPLY,
        MULTIPLY_DIVIDE,
        MULTIPLY_BR_DIVIDE_BR,
        DIVIDE_ADD,
        DIVIDE_SUBTRACT,
        DIVIDE_MULTIPLY;
        static final int size = values().length;
    }

    /**
     * Filled by setBaseCoefficients and read by getQuestionString and getAnswerMaker; before that
     * call the ints hold 0 and the signs hold null.
     */
    int answer, first, second, third;
    String sign1, sign2;
    private ExpressionMode mode;

    public ExpressionWithTwoOperators(ExpressionMode mode) {
        this.mode = mode;
    }

    /**
     * Returns no coefficient object, because setBaseCoefficients draws this exercise's numbers
     * itself and keeps them in fields.
     */
    @Override
    public MathExerciseCoefficients generateBaseExerciseCoefficients(RandomNumberGenerator random) {
        return null;
    }

    @Override
    public void setBaseCoefficients(RandomNumberGenerator random,
            MathExerciseCoefficients baseExerciseCoefficients) {
        // The baseExerciseCoefficients argument is not read; each case draws its operands from
        // random and computes answer with int arithmetic in the order the question shows.
        switch (mode) {
            case ADD_ADD:
                first = random.generateRandomIntegerBetween(0, 10);
                second = random.generateRandomIntegerBetween(0, 10);
                third = random.generateRandomIntegerBetween(0, 10);
                answer = first + second + third;
                sign1 = " + ";
                sign2 = " + ";
                break;
            case ADD_SUBTRACT:
                // Operands start at 1 and third is bounded by first + second, so the answer is not
                // negative; e.g. 4 + 6 with third 7 gives 3.
                first = random.generateRandomIntegerBetween(1, 10);
                second = random.generateRandomIntegerBetween(1, 10);
                third = random.generateRandomIntegerBetween(1, first + second);
                answer = first + second - third;
                sign1 = " + ";
                sign2 = " - ";
                break;
            case ADD_MULTIPLY:
                first = random.generateRandomIntegerBetween(0, 10);
                second = random.generateRandomIntegerBetween(0, 10);
                third = random.generateRandomIntegerBetween(0, 10);
                // No brackets, so multiplication binds first: 2 + 3 × 4 gives 14.
                answer = first + second * third;
                sign1 = " + ";
                sign2 = " \u00d7 ";
                break;
            case BR_ADD_BR_MULTIPLY:
                first = random.generateRandomIntegerBetween(0, 10);
                second = random.generateRandomIntegerBetween(0, 10);
                third = random.generateRandomIntegerBetween(0, 10);
                answer = (first + second) * third;
                sign1 = " + ";
                sign2 = " \u00d7 ";
                break;
            case ADD_DIVIDE:
                first = random.generateRandomIntegerBetween(0, 10);
                // The quotient div1 is drawn first and second is built as third × div1, so second
                // ÷ third is whole: div1 3 and third 4 give 12 ÷ 4, and the answer is first + 3.
                int div1 = random.generateRandomIntegerBetween(1, 10);
                third = random.generateRandomIntegerBetween(1, 10);
                second = third * div1;
                answer = first + div1;
                sign1 = " + ";
                sign2 = " \u00f7 ";
                break;
            case SUBTRACT_ADD:
                // second is drawn first and is the lower bound for first, so first - second is not
                // negative.
                second = random.generateRandomIntegerBetween(0, 9);
                first = random.generateRandomIntegerBetween(second, 10);
                third = random.generateRandomIntegerBetween(0, 10);
                answer = first - second + third;
                sign1 = " - ";
                sign2 = " + ";
                break;
            case SUBTRACT_SUBTRACT:
                second = random.generateRandomIntegerBetween(0, 10);
                third = random.generateRandomIntegerBetween(0, 10);
                // first is drawn starting at sum1, so subtracting both second and third does not
                // go below zero; e.g. 4 and 5 give sum1 9, and first 15 gives 6.
                int sum1 = second + third;
                first = random.generateRandomIntegerBetween(sum1, sum1 + 10);
                answer = first - sum1;
                sign1 = " - ";
                sign2 = " - ";
                break;
            case SUBTRACT_MULTIPLY:
                second = random.generateRandomIntegerBetween(0, 9);
                third = random.generateRandomIntegerBetween(0, 10);
                // The product is taken first because × binds tighter, and first is drawn at or
                // above it: 3 × 4 is 12, so first 17 gives 5.
                int mult1 = second * third;
                first = random.generateRandomIntegerBetween(mult1, mult1 + 10);
                answer = first - mult1;
                sign1 = " - ";
                sign2 = " \u00d7 ";
                break;
            case BR_SUBTRACT_BR_MULTIPLY:
                second = random.generateRandomIntegerBetween(0, 10);
                // first starts at second, which keeps the bracket (first - second) non-negative
                // before it is multiplied by third.
                first = random.generateRandomIntegerBetween(second, second + 10);
                third = random.generateRandomIntegerBetween(0, 10);
                answer = (first - second) * third;
                sign1 = " - ";
                sign2 = " \u00d7 ";
                break;
            case SUBTRACT_DIVIDE:
                // As in ADD_DIVIDE, second = third × div2 makes the division whole, and first is
                // drawn at or above the quotient div2, so first - div2 is not negative.
                int div2 = random.generateRandomIntegerBetween(1, 10);
                third = random.generateRandomIntegerBetween(1, 10);
                second = third * div2;
                first = random.generateRandomIntegerBetween(div2, div2 + 10);
                answer = first - div2;
                sign1 = " - ";
                sign2 = " \u00f7 ";
                break;
            case MULTIPLY_ADD:
                first = random.generateRandomIntegerBetween(0, 10);
                second = random.generateRandomIntegerBetween(0, 10);
                third = random.generateRandomIntegerBetween(0, 10);
                answer = first * second + third;
                sign1 = " \u00d7 ";
                sign2 = " + ";
                break;
            case MULTIPLY_BR_ADD_BR:
                first = random.generateRandomIntegerBetween(0, 10);
                second = random.generateRandomIntegerBetween(0, 10);
                third = random.generateRandomIntegerBetween(0, 10);
                answer = first * (second + third);
                sign1 = " \u00d7 ";
                sign2 = " + ";
                break;
            case MULTIPLY_SUBTRACT:
                first = random.generateRandomIntegerBetween(1, 10);
                second = random.generateRandomIntegerBetween(1, 10);
                // third is bounded by the product first × second, so the answer does not go below
                // zero.
                third = random.generateRandomIntegerBetween(0, first * second);
                answer = first * second - third;
                sign1 = " \u00d7 ";
                sign2 = " - ";
                break;
            case MULTIPLY_BR_SUBTRACT_BR:
                first = random.generateRandomIntegerBetween(0, 10);
                third = random.generateRandomIntegerBetween(1, 10);
                // third is drawn first and second at or above it, so the bracket second - third is
                // not negative.
                second = random.generateRandomIntegerBetween(third, 10);
                answer = first * (second - third);
                sign1 = " \u00d7 ";
                sign2 = " - ";
                break;
            case MULTIPLY_MULTIPLY:
                // A smaller upper bound than the other modes keeps the product of three factors
                // small.
                first = random.generateRandomIntegerBetween(1, 5);
                second = random.generateRandomIntegerBetween(1, 5);
                third = random.generateRandomIntegerBetween(1, 5);
                answer = first * second * third;
                sign1 = " \u00d7 ";
                sign2 = " \u00d7 ";
                break;
            case MULTIPLY_DIVIDE:
                first = random.generateRandomIntegerBetween(1, 10);
                second = random.generateRandomIntegerBetween(1, 10);
                // third comes from DivisibilityUtils.getRandomDivisor with the product, and the
                // answer divides that product by third in int division, left to right as the
                // question reads.
                third = DivisibilityUtils.getRandomDivisor(random, first * second);
                answer = first * second / third;
                sign1 = " \u00d7 ";
                sign2 = " \u00f7 ";
                break;
            case MULTIPLY_BR_DIVIDE_BR:
                first = random.generateRandomIntegerBetween(0, 10);
                // second = third × div3 makes the bracketed division whole, so the answer equals
                // first × div3.
                int div3 = random.generateRandomIntegerBetween(1, 10);
                third = random.generateRandomIntegerBetween(1, 10);
                second = third * div3;
                answer = first * (second / third);
                sign1 = " \u00d7 ";
                sign2 = " \u00f7 ";
                break;
            case DIVIDE_ADD:
                // first is built as second × div4, so first ÷ second is exactly div4 before third
                // is added.
                int div4 = random.generateRandomIntegerBetween(1, 10);
                second = random.generateRandomIntegerBetween(1, 10);
                first = second * div4;
                third = random.generateRandomIntegerBetween(0, 10);
                answer = first / second + third;
                sign1 = " \u00f7 ";
                sign2 = " + ";
                break;
            case DIVIDE_SUBTRACT:
                int div5 = random.generateRandomIntegerBetween(1, 10);
                second = random.generateRandomIntegerBetween(1, 10);
                first = second * div5;
                // third is bounded by the quotient div5, which the answer uses in place of first /
                // second, so div5 - third is not negative.
                third = random.generateRandomIntegerBetween(0, div5);
                answer = div5 - third;
                sign1 = " \u00f7 ";
                sign2 = " - ";
                break;
            case DIVIDE_MULTIPLY:
                int div6 = random.generateRandomIntegerBetween(1, 10);
                second = random.generateRandomIntegerBetween(1, 10);
                // first = second × div6 makes the leading division whole, so the answer equals
                // div6 × third.
                first = second * div6;
                third = random.generateRandomIntegerBetween(0, 10);
                answer = first / second * third;
                sign1 = " \u00f7 ";
                sign2 = " \u00d7 ";
                break;
            default:
                throw new IllegalArgumentException("Unexpected" + mode);
        }
    }

    @Override
    public MathExerciseDisplay getMathExerciseDisplay() {
        return MathExerciseDisplay.REGULAR_OPERATION_WITH_THREE_COEFFICIENTS;
    }

    @Override
    public String getQuestionString() {
        // Pieces are appended as first, sign1, second, sign2, third, with brackets around first
        // and second for the two BR_..._BR_MULTIPLY modes or around second and third for the three
        // MULTIPLY_BR modes; e.g. MULTIPLY_BR_DIVIDE_BR with 2, 12, 4 gives "2 × (12 ÷ 4)".
        String s = "";
        if (mode == ExpressionMode.BR_ADD_BR_MULTIPLY || mode == ExpressionMode.BR_SUBTRACT_BR_MULTIPLY) {
            s += "(";
        }
        s += first + sign1;
        if (mode == ExpressionMode.MULTIPLY_BR_ADD_BR || mode == ExpressionMode.MULTIPLY_BR_SUBTRACT_BR
                || mode == ExpressionMode.MULTIPLY_BR_DIVIDE_BR) {
            s += "(";
        }
        s += second;
        if (mode == ExpressionMode.BR_ADD_BR_MULTIPLY || mode == ExpressionMode.BR_SUBTRACT_BR_MULTIPLY) {
            s += ")";
        }
        s += sign2 + third;
        if (mode == ExpressionMode.MULTIPLY_BR_ADD_BR || mode == ExpressionMode.MULTIPLY_BR_SUBTRACT_BR
                || mode == ExpressionMode.MULTIPLY_BR_DIVIDE_BR) {
            s += ")";
        }
        return s;
    }

    @Override
    public AnswerMaker getAnswerMaker() {
        return AnswerMaker.createForInteger(answer);
    }

    @Override
    public ReviewableConversionToJQMath getReviewableConversionToJQMath() {
        // Returns DIVISION for every mode, not only the divide ones.
        return ReviewableConversionToJQMath.DIVISION;
    }

    @Override
    public Bundle getSolutionBundle() {
        return null;
    }
}
