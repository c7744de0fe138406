/*
 * Produces the numbers 1 to sideLength squared in random order.
 */
package utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 记忆训练方格用的随机数字
 */
public class RandomNumberUtils {

    /**
     * 1 到 sideLength*sideLength 的数字，随机打乱
     */
    public static List<Integer> getRandomNumbers(int sideLength) {
        List<Integer> numbers = new ArrayList<>();
        // A side of 3 gives 1 to 9. A side of zero or less gives an empty list.
        for (int i = 1; i <= sideLength * sideLength; i++) {
            numbers.add(i);
        }
        Collections.shuffle(numbers);
        return numbers;
    }
}
