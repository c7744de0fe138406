/*
 * Tests DictationPracticeActivity in speech mode (playtype asr). It loads the task by id and the
 * start-prompt settings, plays the start clip, then listens with a running mic animation until the
 * next control starts the words. Clips get Robolectric media info with a 100 ms length, so idling
 * the main looper for 200 ms lets the start clip finish. The first test follows the progress text
 * and the animation. The second counts status reports: the first press, leaving the start prompt,
 * reports nothing, and the second press reports the first word.
 */
package com.jalsafen.studentapp.ui.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalsafen.studentapp.databinding.ActivityDictationPracticeBinding;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** Dictation practice by voice: the task's words load, the mic animation runs while the screen listens after the start prompt and stops when "ready" starts the first word. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DictationPracticeActivityTest extends ScreenTest {

    /**
     * TASK, SET and STATUS are server paths; the other three are clip addresses that only need to
     * match the media info registered in each test.
     */
    private static final String TASK = "/tx/gettxtaskinfo";
    private static final String SET = "/tx/gettxsetinfo";
    private static final String START = "https://media.example/tx/start.mp3";
    private static final String WORD = "https://media.example/tx/chuntian.mp3";
    private static final String WORD2 = "https://media.example/tx/huaduo.mp3";
    private static final String STATUS = "/tx/setoneitemtxstatus";

    @Test
    public void opensWithTheTaskWordsAndTheMicAnimatesWhileListening() throws Exception {
        logIn();
        // Two words, c-1 and c-2, each with one clip, so progress reads out of 2.
        server.setBaseBean(TASK, 10000, "success", "{\"txtaskinfo\":{\"txtaskid\":\"tx-1\",\"playtype\":\"asr\",\"txvoicelist\":["
                + "{\"txtaskcontentid\":\"c-1\",\"txtext\":\"春天\",\"voiceurllist\":[\"" + WORD + "\"]},"
                + "{\"txtaskcontentid\":\"c-2\",\"txtext\":\"花朵\",\"voiceurllist\":[\"https://media.example/tx/huaduo.mp3\"]}]}}");
        server.setBaseBean(SET, 10000, "success", "{\"asrmode_start_text\":\"准备好了就说开始\",\"asrmode_start_voice\":\"" + START + "\"}");
        // MediaInfo(100, 10) means a 10 ms preparation and a 100 ms duration, so the start clip
        // prepares and completes within the later 200 ms idle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(START), new ShadowMediaPlayer.MediaInfo(100, 10));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(WORD), new ShadowMediaPlayer.MediaInfo(100, 10));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictationPracticeActivity.class).putExtra("txtaskid", "tx-1");
        DictationPracticeActivity activity = Robolectric.buildActivity(DictationPracticeActivity.class, intent).setup().get();
        ActivityDictationPracticeBinding screen = activity.binding;
        waitForRequest(TASK);
        waitForRequest(SET);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(TASK) && r.body.contains("\"txtaskid\":\"tx-1\"")));
        // No word has been played yet, so progress is 0 of 2.
        assertEquals("听写进度:0/2", screen.tvDictationProgress.getText().toString());
        // The tip text comes from asrmode_start_text in the settings reply.
        assertEquals("准备好了就说开始", screen.tvTip.getText().toString());
        assertEquals(View.VISIBLE, screen.ivMicAnim.getVisibility());
        // The mic view is shown, but its animation does not run while the start prompt plays.
        assertFalse(activity.micAnimDrawable.isPlaying());

        // The start prompt ends: the screen listens for a spoken command.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.micAnimDrawable.isPlaying());
        // audioRecord is set once recording starts; waiting for it confirms the screen is
        // listening.
        waitFor("the recorder", () -> activity.audioRecord != null);

        // Pressing next while listening acts as "ready": the animation stops, the first word
        // starts and progress moves to 1 of 2.
        screen.tvControlNext.performClick();
        assertFalse(activity.micAnimDrawable.isPlaying());
        assertEquals("听写进度:1/2", screen.tvDictationProgress.getText().toString());
    }

    @Test
    public void readyOnTheStartPromptReportsNoWordAndNextReportsTheFirst() throws Exception {
        logIn();
        server.setBaseBean(TASK, 10000, "success", "{\"txtaskinfo\":{\"txtaskid\":\"tx-1\",\"playtype\":\"asr\",\"txvoicelist\":["
                + "{\"txtaskcontentid\":\"c-1\",\"txtext\":\"春天\",\"voiceurllist\":[\"" + WORD + "\"]},"
                + "{\"txtaskcontentid\":\"c-2\",\"txtext\":\"花朵\",\"voiceurllist\":[\"" + WORD2 + "\"]}]}}");
        // There is no asrmode_start_text here; only the start voice is needed for this test.
        server.setBaseBean(SET, 10000, "success", "{\"asrmode_start_voice\":\"" + START + "\"}");
        // All three clips are registered, so the start prompt and both words can prepare and play
        // when reached.
        for (String clip : new String[]{START, WORD, WORD2}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(100, 10));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictationPracticeActivity.class).putExtra("txtaskid", "tx-1");
        DictationPracticeActivity activity = Robolectric.buildActivity(DictationPracticeActivity.class, intent).setup().get();
        waitForRequest(TASK);
        waitForRequest(SET);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        activity.binding.tvControlNext.performClick(); // "ready": dictation starts at the first word
        activity.binding.tvControlNext.performClick(); // "next": the first word is passed
        // Waits for the report about c-1 itself, then checks that the total is one, which shows
        // the first press added no report.
        waitFor("the first word's status", () -> server.requests().stream()
                .anyMatch(r -> r.path.equals(STATUS) && r.body.contains("\"txtaskcontentid\":\"c-1\"")));
        waitForRequest(STATUS);
        assertEquals(1, server.requestCount(STATUS));
    }
}
