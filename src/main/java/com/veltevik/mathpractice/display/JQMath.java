package com.veltevik.mathpractice.display;

/**
 * jqMath markup.
 */
public class JQMath {

    /**
     * Marks s as plain text inside a jqMath formula.
     */
    public static String wrapInText(String s) {
        return "\\text{" + s + "}";
    }
}
