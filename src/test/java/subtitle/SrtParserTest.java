/*
 * Writes small SRT files into a temporary folder, runs SrtParser.parse on them and reads the cues
 * back through the static getSubtitles. The parse result therefore lives in shared static state
 * between calls, which the second test relies on.
 */
package subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** The SRT reader behind TestVideoSubtitleActivity's bilingual subtitles. */
public class SrtParserTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsCuesWithBothLanguages() throws Exception {
        File srt = folder.newFile("a.srt");
        // The file starts with a byte-order mark, yet the first node must read "1". Cue 1 has
        // English then Chinese and cue 2 the reverse, so the text is sorted by language, not by
        // line order.
        Files.write(srt.toPath(), ("\uFEFF1\n00:00:01,000 --> 00:00:02,500\nHello\n你好\n\n"
                + "2\n00:01:00,250 --> 00:01:03,000\n再见\nGoodbye\n").getBytes(StandardCharsets.UTF_8));
        SrtParser.parse(srt.getPath());
        ArrayList<SubtitleItem> cues = SrtParser.getSubtitles();
        assertEquals(2, cues.size());
        assertEquals("1", cues.get(0).getNode());
        assertEquals(1000, cues.get(0).startTime);
        assertEquals(2500, cues.get(0).endTime);
        assertEquals("Hello", cues.get(0).getContentEn());
        assertEquals("你好", cues.get(0).getContentCn());
        // 00:01:00,250 gives 1 × 60000 + 0 + 250 = 60250 milliseconds.
        assertEquals(60250, cues.get(1).startTime);
        assertEquals("Goodbye", cues.get(1).getContentEn());
        assertEquals("再见", cues.get(1).getContentCn());
        assertEquals("00:01:00,250", cues.get(1).getStart());
    }

    @Test
    public void aMissingFileDropsTheLastResult() throws Exception {
        File srt = folder.newFile("b.srt");
        Files.write(srt.toPath(), "1\n00:00:00,000 --> 00:00:01,000\nHi\n".getBytes(StandardCharsets.UTF_8));
        SrtParser.parse(srt.getPath());
        // A successful parse comes first, so the null afterwards shows that a missing file clears
        // the previous result rather than keeping it.
        SrtParser.parse(new File(folder.getRoot(), "missing.srt").getPath());
        assertNull(SrtParser.getSubtitles());
    }
}
