package com.veltevik.mathpractice.incorrectanswers.answermakers;

import com.veltevik.mathpractice.utils.RandomNumberGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 * The right answer of an exercise and the wrong ones offered beside it.
 */
public class AnswerMaker {
    private final int answer;

    private AnswerMaker(int answer) {
        this.answer = answer;
    }

    public static AnswerMaker createForInteger(int answer) {
        return new AnswerMaker(answer);
    }

    public String getCorrectAnswer() {
        return Integer.toString(answer);
    }

    /**
     * @return count distinct wrong answers: non-negative whole numbers within 10 of the answer
     */
    public List<String> getIncorrectAnswers(RandomNumberGenerator rng, int count) {
        List<String> incorrectAnswers = new ArrayList<>();
        while (incorrectAnswers.size() < count) {
            int candidate = rng.generateRandomIntegerBetween(Math.max(0, answer - 10), answer + 10);
            String text = Integer.toString(candidate);
            if (candidate != answer && !incorrectAnswers.contains(text)) {
                incorrectAnswers.add(text);
            }
        }
        return incorrectAnswers;
    }
}
