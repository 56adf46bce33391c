package com.veltevik.mathpractice.utils;

import java.util.Random;

/**
 * The random draws the exercises are built from.
 */
public class RandomNumberGenerator {
    private final Random random = new Random();

    /**
     * @return a uniform integer from min to max, both included
     */
    public int generateRandomIntegerBetween(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    public boolean coinTossResultIsHead() {
        return random.nextBoolean();
    }

    /**
     * @return true with probability a / (a + b)
     */
    public boolean firstIntOfTwoInWeightedDistribution(int a, int b) {
        return random.nextInt(a + b) < a;
    }
}
