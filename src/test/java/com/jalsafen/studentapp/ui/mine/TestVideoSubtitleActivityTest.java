/*
 * Writes a two-cue SRT file into the app's directory, starts the subtitle screen, and waits for it
 * to parse both cues. It then seeks the player and checks the English and Chinese lines shown. In
 * each cue, the first text line is expected in the English field and the second in the Chinese
 * one.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.util.FileUtils3;

/** The subtitle test screen (no caller; started as the manifest allows): the cached subtitle file is read, and the player's position shows the cue it falls in, blank between cues. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestVideoSubtitleActivityTest extends ScreenTest {

    @Test
    public void thePlayersPositionShowsTheCueOfTheCachedSubtitles() throws Exception {
        // Written before setup, so the screen finds the file already cached.
        File srt = new File(FileUtils3.getDirPath(RuntimeEnvironment.getApplication()) + "zimu.srt");
        Files.write(srt.toPath(), ("1\n00:00:01,000 --> 00:00:02,500\nHello\n你好\n\n"
                + "2\n00:01:00,250 --> 00:01:03,000\nGoodbye\n再见\n").getBytes(StandardCharsets.UTF_8));
        TestVideoSubtitleActivity activity = Robolectric.buildActivity(TestVideoSubtitleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestVideoSubtitleActivity.class)).setup().get();
        waitFor("the cached subtitles", () -> activity.subtitleList != null && activity.subtitleList.size() == 2);
        // The toast reads as a successful download even though the file was already on disk.
        assertEquals("文件下载成功", lastToast());

        // 61000 ms lies between cue 2's start at 60250 and its end at 63000, so cue 2 shows.
        activity.player.seekTo(61000);
        // Read right after seekTo, so the subtitle fields must update on the seek itself.
        assertEquals("Goodbye", activity.binding.tvSubtitleEn.getText().toString());
        assertEquals("再见", activity.binding.tvSubtitleCn.getText().toString());

        // 30000 ms falls after cue 1 ends at 2500 and before cue 2 starts at 60250, so both fields
        // go blank.
        activity.player.seekTo(30000);
        assertEquals("", activity.binding.tvSubtitleEn.getText().toString());
        assertEquals("", activity.binding.tvSubtitleCn.getText().toString());

        // 1500 ms lies within cue 1's span of 1000 to 2500, so seeking backwards must also update
        // the fields.
        activity.player.seekTo(1500);
        assertEquals("Hello", activity.binding.tvSubtitleEn.getText().toString());
        assertEquals("你好", activity.binding.tvSubtitleCn.getText().toString());
    }
}
