package app.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Line-per-record text files, such as the pen strokes kept for each page: one JSON object a line.
 */
public class LineFileIo {

    /**
     * All lines of the file; an empty list when the file does not exist yet.
     */
    public static List<String> readLines(String path) throws IOException {
        List<String> lines = new ArrayList<>();
        File file = new File(path);
        if (!file.exists()) {
            return lines;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        }
        return lines;
    }

    /**
     * Adds one line at the end of dir/filename, making the folder and file when missing.
     */
    public static void appendLine(String line, String dir, String filename) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(folder, filename), true), StandardCharsets.UTF_8)) {
            writer.write(line);
            writer.write('\n');
        } catch (IOException e) {
            throw new RuntimeException("Could not write line to " + filename, e);
        }
    }

    /**
     * Writes one more line into dir/filename; the lines written before stay.
     */
    public static void writeLine(String line, String dir, String filename) {
        appendLine(line, dir, filename);
    }
}
