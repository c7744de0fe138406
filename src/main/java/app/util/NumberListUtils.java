/*
 * Builds the shuffled number list for a square grid.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 舒尔特方格用的数字
 */
public class NumberListUtils {

    /**
     * 1 到 sideLength*sideLength 的数字，随机打乱
     */
    public static List<Integer> createGridNumbers(int sideLength) {
        List<Integer> numbers = new ArrayList<>();
        // For sideLength 3 this yields 1 to 9, and 0 yields an empty list. A negative side is
        // squared, so -3 also yields 1 to 9.
        for (int i = 1; i <= sideLength * sideLength; i++) {
            numbers.add(i);
        }
        Collections.shuffle(numbers);
        return numbers;
    }
}
