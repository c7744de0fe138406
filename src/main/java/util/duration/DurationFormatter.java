/*
 * Formats a millisecond duration as a sign followed by day, hour, minute, second and millisecond
 * units, for example 3723004 ms → "+1h2m3s4ms", written into a shared static char buffer.
 * printFormatted and appendDuration take LOCK, call formatDuration and copy out the returned
 * number of chars. A nonzero fieldLen makes fieldWidth predict the printed width, so the text is
 * right-aligned with leading spaces and inner units are zero-padded. writeUnit writes each unit's
 * digits and suffix.
 */
package util.duration;

import androidx.annotation.RestrictTo;

import java.io.PrintWriter;

/**
 * 将时长格式化为 3h05m43s234ms 形式的字符
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
final public class DurationFormatter {

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static final int MIN_BUFFER_LENGTH = 19;
    public static final int SECONDS_PER_MINUTE = 60;
    public static final int SECONDS_PER_HOUR = 60 * 60;
    public static final int SECONDS_PER_DAY = 24 * 60 * 60;

    public static final Object LOCK = new Object();
    /**
     * Shared output buffer that formatDuration may replace with a larger one. It is read and
     * written only while LOCK is held, and formatDuration itself does not lock.
     */
    public static char[] buffer = new char[24];

    /**
     * Width of one unit: its digit count (up to 3) plus defaultWidth suffix chars. epreserWidth
     * forces at least curWidth digits, and the result is 0 when the unit is skipped. For example,
     * hours 5 after days gives 2+1 = 3 for "05h".
     */
    public static int fieldWidth(int val, int defaultWidth,
                                  boolean epreserWidth, int curWidth) {
        if (val > 99 || epreserWidth && curWidth >= 3) {
            return 3+defaultWidth;
        } else {
            if (val > 9 || epreserWidth && curWidth >= 2) {
                return 2+defaultWidth;
            } else if (epreserWidth || val > 0) {
                return 1+defaultWidth;
            } else {
                return 0;
            }
        }
    }


    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void printElapsed(long realtime, long now, PrintWriter pw) {
        if (realtime == 0) {
            pw.print("--");
            return;
        }

        // Prints realtime minus now; a realtime of 0 instead prints "--".
        printFormatted(realtime - now, pw, 0);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void printDuration(long duration, PrintWriter pw) {
        printFormatted(duration, pw,0);

    }


   @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void printFormatted(long duration, PrintWriter pw, int fieldLen) {
        // The lock covers both formatting and copying out, since the buffer is shared.
        synchronized (LOCK) {
            int len = formatDuration(duration, fieldLen);
            pw.print(new String(buffer, 0, len));
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void appendDuration(long duration, StringBuilder sb) {
        synchronized (LOCK) {
            int len = formatDuration(duration, 0);
            sb.append(buffer, 0, len);
        }
    }

    public static int formatDuration(long duration, int fieldLen) {
        // Grow the buffer if needed
        if (buffer.length < fieldLen) {
            buffer = new char[fieldLen];
        }
        final char[] formatStr = buffer;
        // Zero returns just "0", with no sign, unit or padding.
        if (duration == 0) {
            for (int index = fieldLen - 1; index > 0; index--) {
                formatStr[0] = ' ';
            }
            formatStr[0] = '0';
            return 1;
        }

        char prefix;
        if (duration > 0) {
            prefix = '+';
        } else {
            prefix = '-';
            duration = -duration;
        }

        // Trace for 3723004 ms: ms 4, secs 3723 → hours 1, secs 123 → minutes 2, secs 3.
        int ms = (int) (duration % 1000);
        int secsField = (int) Math.floor(duration / 1000);

        int days = 0, hours = 0, minutes = 0;

        if (secsField > SECONDS_PER_DAY) {
            days = secsField / SECONDS_PER_DAY;
            secsField -= days * SECONDS_PER_DAY;
        }
        if (secsField > SECONDS_PER_HOUR) {
            hours = secsField / SECONDS_PER_HOUR;
            secsField -= hours * SECONDS_PER_HOUR;
        }
        if (secsField > SECONDS_PER_MINUTE) {
            minutes = secsField / SECONDS_PER_MINUTE;
            secsField -= minutes * SECONDS_PER_MINUTE;
        }

        int pos = 0;

        if (fieldLen != 0) {
            int fieldLen0 = fieldWidth(days, 1, false, 0);
            fieldLen0 += fieldWidth(hours, 1, fieldLen0 > 0, 2);
            fieldLen0 += fieldWidth(minutes, 1, fieldLen0 > 0, 2);
            fieldLen0 += fieldWidth(secsField, 1, fieldLen0 > 0, 2);
            // Milliseconds take 2 suffix chars, and the final +1 counts the sign. The difference
            // to fieldLen becomes leading spaces.
            fieldLen0 += fieldWidth(ms, 2, true, fieldLen0 > 0 ? 3 : 0) + 1;
            for (int index = fieldLen0; index < fieldLen; index++) {
                formatStr[pos] = ' ';
                pos++;
            }
        }

        formatStr[pos] = prefix;
        pos++;

        int startPos = pos;
        // In fixed-width mode, units after the first are padded to 2 digits and milliseconds to 3.
        boolean printing = fieldLen != 0;

        pos = writeUnit(formatStr, days, 'd', pos, false, 0);

        // A unit is forced out, even as zero, once any earlier unit was written (pos moved past
        // the sign).
        pos = writeUnit(formatStr, hours, 'h', pos, pos != startPos, printing ? 2 : 0);

        pos = writeUnit(formatStr, minutes, 'm', pos, pos != startPos, printing ? 2 : 0);

        pos = writeUnit(formatStr, secsField, 's', pos, pos != startPos, printing ? 2 : 0);

        // Milliseconds are always printed. The suffix 'm' here plus the 's' below forms "ms".
        pos = writeUnit(formatStr, ms, 'm', pos, true, (printing && pos != startPos) ? 3 : 0);

        formatStr[pos] = 's';
        return pos + 1;
    }

    public static int writeUnit(char[] formatStr, int secsField, char suffix,
                                 int pos, boolean always, int zeropad) {
        // An unforced zero or negative value writes nothing. Hundreds are written for width 3 or
        // values over 99, tens for width 2, values over 9 or once hundreds were written; then the
        // ones digit and suffix. For example, 7 with zeropad 2 gives "07".
        if (!always && secsField <= 0) {
            return pos;
        }
        final int startPos = pos;
        if (always && zeropad >= 3 || secsField > 99) {
            int dig = secsField / 100;
            formatStr[pos] = (char) (dig + '0');
            pos++;
            secsField -= dig * 100;
        }
        if (always && zeropad >= 2 || secsField > 9 || startPos != pos) {
            int dig = secsField / 10;
            formatStr[pos] = (char) (dig + '0');
            pos++;
            secsField -= dig * 10;
        }
        formatStr[pos] = (char) (secsField + '0');
        formatStr[pos + 1] = suffix;
        pos += 2;
        return pos;
    }
}
