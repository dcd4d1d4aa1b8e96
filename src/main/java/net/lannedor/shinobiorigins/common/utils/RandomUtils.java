package net.lannedor.shinobiorigins.common.utils;

import java.util.Random;

public class RandomUtils {
    private static final Random RANDOM = new Random();

    /**
     * A value from min to max, both included; min when max is not above it.
     */
    public static int getRandomFromBounds(int min, int max) {
        if (max <= min) {
            return min;
        }
        return min + RANDOM.nextInt(max - min + 1);
    }
}
