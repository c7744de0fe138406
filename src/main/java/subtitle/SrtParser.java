package subtitle;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an SRT subtitle file into SubtitleItems, in file order. A cue is its number, a
 * "00:00:01,000 --> 00:00:02,500" line and its text lines; a text line with Chinese characters is
 * the Chinese line, any other the English one.
 */
public class SrtParser {

    private static final Pattern TIME_LINE = Pattern.compile(
            "(\\d+):(\\d+):(\\d+)[,.](\\d+)\\s*-->\\s*(\\d+):(\\d+):(\\d+)[,.](\\d+)");

    /** The cues of the last parsed file; null until a file was read or when the last file could not be read. */
    private static ArrayList<SubtitleItem> subtitles;

    public static void parse(String path) {
        ArrayList<SubtitleItem> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            SubtitleItem item = null;
            String previous = null;
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.replace("\uFEFF", "").trim();
                Matcher m = TIME_LINE.matcher(line);
                if (m.find()) {
                    item = new SubtitleItem();
                    item.node = previous == null ? String.valueOf(list.size() + 1) : previous;
                    item.start = line.substring(0, line.indexOf("-->")).trim();
                    item.end = line.substring(line.indexOf("-->") + 3).trim();
                    item.startTime = toMillis(m.group(1), m.group(2), m.group(3), m.group(4));
                    item.endTime = toMillis(m.group(5), m.group(6), m.group(7), m.group(8));
                    list.add(item);
                } else if (line.isEmpty()) {
                    item = null;
                } else if (item != null) {
                    if (hasChinese(line)) {
                        item.contentCn = item.contentCn.isEmpty() ? line : item.contentCn + "\n" + line;
                    } else {
                        item.contentEn = item.contentEn.isEmpty() ? line : item.contentEn + "\n" + line;
                    }
                }
                previous = line;
            }
        } catch (IOException e) {
            e.printStackTrace();
            subtitles = null;
            return;
        }
        subtitles = list;
    }

    public static ArrayList<SubtitleItem> getSubtitles() {
        return subtitles;
    }

    private static int toMillis(String h, String m, String s, String ms) {
        return ((Integer.parseInt(h) * 60 + Integer.parseInt(m)) * 60 + Integer.parseInt(s)) * 1000 + Integer.parseInt(ms);
    }

    private static boolean hasChinese(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u4e00' && c <= '\u9fa5') {
                return true;
            }
        }
        return false;
    }
}
