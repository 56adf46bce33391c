package com.veltevik.mathpractice.utils;

import java.util.ArrayList;
import java.util.List;

public class DivisibilityUtils {

    /**
     * @return one of the divisors of n (n >= 1), each equally likely
     */
    public static int getRandomDivisor(RandomNumberGenerator rng, int n) {
        List<Integer> divisors = new ArrayList<>();
        for (int d = 1; d <= n; d++) {
            if (n % d == 0) {
                divisors.add(d);
            }
        }
        return divisors.get(rng.generateRandomIntegerBetween(0, divisors.size() - 1));
    }
}
