package net.lannedor.shinobiorigins.common.utils;

import java.util.List;
import java.util.Random;
import java.util.function.ToIntFunction;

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

    /**
     * One entry by weight, or null when the weights add up to nothing.
     */
    public static <T> T pick(Random rand, List<T> entries, ToIntFunction<T> weight) {
        int total = 0;
        for (T entry : entries) {
            total += Math.max(0, weight.applyAsInt(entry));
        }
        if (total <= 0) {
            return null;
        }
        int roll = rand.nextInt(total);
        for (T entry : entries) {
            roll -= Math.max(0, weight.applyAsInt(entry));
            if (roll < 0) {
                return entry;
            }
        }
        return null;
    }
}
