/*
 * Checks the generated exercises and the wrong-answer choices. The first test draws each bucket of
 * each category 50 times. It evaluates the question text with a small recursive-descent parser and
 * requires the value to be non-negative and to match the answer maker's correct answer. The second
 * test checks three wrong answers each for 0, 4 and 125. valueOf, sum, product and operand share
 * one Matcher; each expects the current token in group() on entry and leaves the matcher on the
 * first token it did not consume.
 */
package com.veltevik.arithmeticpractice.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.veltevik.mathpractice.incorrectanswers.answermakers.AnswerMaker;
import com.veltevik.mathpractice.math.MathExercise;
import com.veltevik.mathpractice.math.MathExerciseCoefficients;
import com.veltevik.mathpractice.utils.RandomNumberGenerator;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExerciseTest {
    /**
     * The generator is shared by all draws and is not seeded, so a failing draw may not repeat on
     * the next run.
     */
    private final RandomNumberGenerator rng = new RandomNumberGenerator();

    @Test
    public void everyBucketsAnswerIsTheValueOfItsQuestion() {
        for (ArithmeticCategory category : ArithmeticCategory.values()) {
            // Buckets are numbered from 1 through getBucketCount inclusive.
            for (int bucket = 1; bucket <= category.getBucketCount(); bucket++) {
                for (int draw = 0; draw < 50; draw++) {
                    // Built as the play screen builds it.
                    MathExercise exercise = category.generateMathExercise(bucket, rng);
                    MathExerciseCoefficients coefficients =
                            exercise.generateBaseExerciseCoefficients(rng);
                    // A null set of coefficients skips calculateBaseAnswer but is still passed to
                    // setBaseCoefficients.
                    if (coefficients != null) {
                        coefficients.calculateBaseAnswer();
                    }
                    exercise.setBaseCoefficients(rng, coefficients);

                    String question = exercise.getQuestionString();
                    int value = valueOf(question);
                    assertTrue(category + " " + question, value >= 0);
                    assertEquals(category + " " + question, Integer.toString(value),
                            exercise.getAnswerMaker().getCorrectAnswer());
                }
            }
        }
    }

    @Test
    public void wrongAnswersAreDistinctNearAndNeverTheRightOne() {
        // 0 checks the lower edge: with no negatives allowed, all three wrong answers must come
        // from 1 to 10.
        for (int answer : new int[] {0, 4, 125}) {
            for (int draw = 0; draw < 100; draw++) {
                List<String> wrong = AnswerMaker.createForInteger(answer)
                        .getIncorrectAnswers(rng, 3);
                // A set of size 3 means the three texts hold no duplicates.
                assertEquals(wrong.toString(), 3, new HashSet<>(wrong).size());
                for (String text : wrong) {
                    int value = Integer.parseInt(text);
                    assertTrue(answer + ": " + wrong,
                            value >= 0 && value != answer && Math.abs(value - answer) <= 10);
                }
            }
        }
    }

    /**
     * The value of a question such as "(2 + 3) × 4", with × and ÷ before + and -; every division
     * must be exact.
     */
    public static int valueOf(String question) {
        // The pattern yields runs of digits or any single non-space character. The appended "=" is
        // a sentinel, so the loops in sum and product stop at the end. For example, "(2 + 3) × 4"
        // gives ( 2 + 3 ) × 4 =.
        Matcher tokens = Pattern.compile("\\d+|\\S").matcher(question + " =");
        tokens.find();
        int value = sum(tokens);
        // Anything left before the sentinel, such as a stray ")", fails here.
        assertEquals(question, "=", tokens.group());
        return value;
    }

    /**
     * Handles + and - at the lowest precedence, left to right: "7 - 2 - 1" gives (7 - 2) - 1 = 4.
     */
    private static int sum(Matcher tokens) {
        int value = product(tokens);
        while (tokens.group().equals("+") || tokens.group().equals("-")) {
            boolean add = tokens.group().equals("+");
            tokens.find();
            value = add ? value + product(tokens) : value - product(tokens);
        }
        return value;
    }

    private static int product(Matcher tokens) {
        int value = operand(tokens);
        // For "(2 + 3) × 4", operand returns 5, the loop sees ×, reads 4 and gives 20.
        while (tokens.group().equals("\u00d7") || tokens.group().equals("\u00f7")) {
            boolean multiply = tokens.group().equals("\u00d7");
            tokens.find();
            int operand = operand(tokens);
            if (!multiply) {
                // A division must leave no remainder, so "7 ÷ 2" fails with that text; a zero
                // divisor throws ArithmeticException from % before the assertion runs.
                assertEquals(value + " \u00f7 " + operand, 0, value % operand);
            }
            value = multiply ? value * operand : value / operand;
        }
        return value;
    }

    private static int operand(Matcher tokens) {
        String token = tokens.group();
        tokens.find();
        if (!token.equals("(")) {
            // A lone "-" reaches parseInt and throws NumberFormatException, so negative numbers
            // cannot be written in a question.
            return Integer.parseInt(token);
        }
        int value = sum(tokens);
        // The bracket is skipped without being checked.
        tokens.find(); // the closing bracket
        return value;
    }
}
