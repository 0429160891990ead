package com.un.libunutil;

import java.util.Random;

/**
 * Random numbers in a range.
 */
public class RandomUtil {
    private static final Random RANDOM = new Random();

    /**
     * A number from min to max, both included.
     */
    public static int random(int max, int min) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
