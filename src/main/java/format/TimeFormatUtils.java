/*
 * Formats millisecond durations as clock strings: formatTime splits whole seconds into hours,
 * minutes and seconds, format and formatDuration delegate to it, and toMMSSFormat folds the hours
 * into the minutes.
 */
package format;

import java.util.Locale;

/**
 * 播放时长格式化。参数都是毫秒：不足一小时为 "mm:ss"，否则 "HH:mm:ss"。
 */
public class TimeFormatUtils {

    public static String formatTime(long millis) {
        // Negative input prints as 00:00.
        if (millis < 0) {
            millis = 0;
        }
        // Leftover milliseconds are dropped, so 61999 ms gives 01:01.
        long totalSeconds = millis / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds % 3600L / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ROOT, "%02d:%02d", minutes, seconds);
    }

    public static String format(long millis) {
        return formatTime(millis);
    }

    public static String formatDuration(long millis) {
        return formatTime(millis);
    }

    /**
     * 总是 "mm:ss"，分钟可超过 59
     */
    public static String toMMSSFormat(long millis) {
        if (millis < 0) {
            millis = 0;
        }
        long totalSeconds = millis / 1000L;
        // Example: 3725000 ms is 3725 s, which gives 62:05.
        return String.format(Locale.ROOT, "%02d:%02d", totalSeconds / 60L, totalSeconds % 60L);
    }
}
