/*
 * Strips characters matched by a fixed pattern from text being entered into an editable view. The
 * filter first tests the whole source with find and, if nothing matches, accepts the input
 * unchanged. Otherwise it walks the entered range, testing each single char and then each two-char
 * window against the same pattern with a full match. It copies only the runs between matches into
 * a new builder, which becomes the replacement text.
 */
package app.util;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.regex.Pattern;

public class EmojiInputFilter implements InputFilter {

    public final boolean isEmojiCharacter(CharSequence codePoint) {
        return EMOJI_PATTERN.matcher(codePoint).matches();
    }

    public final boolean containsEmoji(CharSequence source) {
        return EMOJI_PATTERN.matcher(source).find();
    }

    public static final Pattern EMOJI_PATTERN = Pattern.compile(
            "(?:[\uD83C\uDF00-\uD83D\uDDFF]|[\uD83E\uDD00-\uD83E\uDDFF]|" +
            "[\uD83D\uDE00-\uD83D\uDE4F]|[\uD83D\uDE80-\uD83D\uDEFF]|" +
            "[\u2600-\u26FF]\uFE0F?|[\u2700-\u27BF]\uFE0F?|\u24C2\uFE0F?|" +
            "[\uD83C\uDDE6-\uD83C\uDDFF]{1,2}|" +
            "[\uD83C\uDD70\uD83C\uDD71\uD83C\uDD7E\uD83C\uDD7F\uD83C\uDD8E\uD83C\uDD91-\uD83C\uDD9A]\uFE0F?|" +
            "[#*0-9]\uFE0F?\u20E3|[\u2194-\u2199\u21A9-\u21AA]\uFE0F?|[\u2B05-\u2B07\u2B1B\u2B1C\u2B50\u2B55]\uFE0F?|" +
            "[\u2934\u2935]\uFE0F?|[\u3030\u303D]\uFE0F?|[\u3297\u3299]\uFE0F?|" +
            "[\uD83C\uDE01\uD83C\uDE02\uD83C\uDE1A\uD83C\uDE2F\uD83C\uDE32-\uD83C\uDE3A\uD83C\uDE50\uD83C\uDE51]\uFE0F?|" +
            "[\u203C\u2049]\uFE0F?|[\u25AA\u25AB\u25B6\u25C0\u25FB-\u25FE]\uFE0F?|" +
            "[\u00A9\u00AE]\uFE0F?|[\u2122\u2139]\uFE0F?|\uD83C\uDC04\uFE0F?|" +
            "\uD83C\uDCCF\uFE0F?|[\u231A\u231B\u2328\u23CF\u23E9-\u23F3\u23F8-\u23FA]\uFE0F?)",
            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 如果没有表情，直接返回原字符串
        if (!containsEmoji(source)) {
            return source;
        }

        // 过滤掉表情
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // 拷贝指针
        int copyStart = start;
        // copyStart marks the first char not yet copied or skipped. For example, with "a", a
        // two-char match, then "b" (length 4), i=1 matches the pair, so "a" is appended and
        // copyStart becomes 3, and the tail step then adds "b", giving "ab".
        for (int i = start; i < end; i++) {
            if (isEmojiCharacter(String.valueOf(source.charAt(i)))) {
                if (i != copyStart) {
                    // 拷贝
                    builder.append(source.subSequence(copyStart, i));
                }
                // 跳过指针
                copyStart = i + 1;
            } else if (i + 1 < end && isEmojiCharacter(source.subSequence(i, i + 2))) {
                if (i != copyStart) {
                    // 拷贝
                    builder.append(source.subSequence(copyStart, i));
                }
                // 跳过指针
                copyStart = i + 2;
                // Steps past the second char of the pair; the loop's own increment then moves
                // beyond the match.
                i++;
            }
        }
        // 拷贝剩下的
        if (copyStart < end) {
            builder.append(source.subSequence(copyStart, end));
        }
        return builder;
    }
}
