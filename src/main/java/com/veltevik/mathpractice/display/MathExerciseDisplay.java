package com.veltevik.mathpractice.display;

/**
 * How an exercise is laid out.
 */
public enum MathExerciseDisplay {
    REGULAR_OPERATION_WITH_TWO_COEFFICIENTS,
    REGULAR_OPERATION_WITH_THREE_COEFFICIENTS
}
