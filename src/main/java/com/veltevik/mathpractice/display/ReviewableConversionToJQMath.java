package com.veltevik.mathpractice.display;

/**
 * How an exercise is converted to jqMath for review.
 */
public enum ReviewableConversionToJQMath {
    DIVISION
}
