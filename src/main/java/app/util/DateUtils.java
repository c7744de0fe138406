/*
 * Formats and parses dates with caller-supplied patterns, and converts between Date and
 * second-based timestamp strings. Each call builds its own SimpleDateFormat, so no formatter state
 * is shared between threads. Parsing failures become null, "0" or "" instead of exceptions.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与解析。时间戳均为秒级字符串。
 */
public class DateUtils {

    /**
     * A fresh instance per call, because SimpleDateFormat keeps mutable state while formatting and
     * parsing. Locale.CHINA decides the text of month and weekday names in patterns.
     */
    private static SimpleDateFormat sdf(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /**
     * 按 pattern 格式化当前时间
     */
    public static String formatNow(String pattern) {
        return sdf(pattern).format(new Date());
    }

    /**
     * All of these overloads return formatNow(pattern) unchanged.
     */
    public static String formatDate(String pattern) {
        return formatNow(pattern);
    }

    public static String formatCurrentDate(String pattern) {
        return formatNow(pattern);
    }

    public static String formatCurrentTime(String pattern) {
        return formatNow(pattern);
    }

    public static String getCurrentDate(String pattern) {
        return formatNow(pattern);
    }

    public static String getNowFormatted(String pattern) {
        return formatNow(pattern);
    }

    public static String formatDate(Date date, String pattern) {
        // A null date yields "" instead of throwing.
        return date == null ? "" : sdf(pattern).format(date);
    }

    public static String format(Date date, String pattern) {
        return formatDate(date, pattern);
    }

    /**
     * 按 pattern 解析日期，解析失败返回 null
     */
    public static Date parseDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            // DateFormat.parse(String) only needs a matching prefix, so trailing text after the
            // pattern is ignored.
            return sdf(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parse(String text, String pattern) {
        return parseDate(text, pattern);
    }

    /**
     * 日期字符串转秒级时间戳字符串，解析失败返回 "0"
     */
    public static String toTimestamp(String text, String pattern) {
        Date date = parseDate(text, pattern);
        // getTime is in milliseconds and the division truncates, so a parsed instant 1500 ms after
        // the epoch becomes "1".
        return date == null ? "0" : String.valueOf(date.getTime() / 1000L);
    }

    /**
     * 秒级时间戳字符串按 pattern 格式化，不是数字时返回 ""
     */
    public static String formatTimestamp(String seconds, String pattern) {
        try {
            // The string is trimmed and scaled to milliseconds, so " 90 " formats the instant
            // 90000 ms after the epoch. A null argument hits the NullPointerException branch and
            // yields "".
            return sdf(pattern).format(new Date(Long.parseLong(seconds.trim()) * 1000L));
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    public static int getYear(Date date) {
        // Uses the default time zone and calendar system to pick the year.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    public static int getCurrentYear() {
        return getYear(new Date());
    }
}
