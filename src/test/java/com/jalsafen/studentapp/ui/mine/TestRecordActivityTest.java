/*
 * Feeds the speech recording screen a fake microphone through ShadowAudioRecord: five loud reads,
 * then silence. The screen is expected to cut that speech into a segment and post it to the voice
 * endpoint. The test checks that the upload's body names the PCM file, then waits for the stubbed
 * recognised text on screen. done and screen are volatile because the audio source runs on the
 * screen's recording thread while the test thread sets them; stopRecording uses both to end that
 * loop, then clears the source.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.concurrent.atomic.AtomicInteger;

import server.StubServer;

/** The speech-to-text recording test (from the settings screen): speech followed by silence ends a segment, which is sent for recognition, and the recognised text is added to the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestRecordActivityTest extends ScreenTest {

    private static final String VOICE = "/tx/voice2command";

    /**
     * Set by the teardown on the test thread and read by the audio source on the recording thread.
     */
    private volatile boolean done;
    private volatile TestRecordActivity screen;
    private ActivityController<TestRecordActivity> controller;

    @After
    public void stopRecording() {
        // Any recording loop still running ends at its next read.
        done = true;
        if (screen != null) {
            // Also clears the screen's flag directly, in case no further read comes.
            screen.recording = false;
        }
        if (controller != null) {
            // Pauses, stops and destroys the screen after the loop has been told to stop.
            controller.pause().stop().destroy();
        }
        // Clears the fake source so it does not reach later tests.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void speechThenSilenceIsSentAndItsTextShown() throws Exception {
        logIn();
        AtomicInteger reads = new AtomicInteger();
        // The microphone: about 0.3 s of speech (16-bit samples of 4096), then silence.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Once teardown has begun, the source itself stops the loop, since a read is the
                // call the loop keeps making.
                if (done && screen != null) {
                    screen.recording = false;
                }
                try {
                    // A 5 ms pause per read spreads the reads out in time instead of letting the
                    // loop spin.
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Reads 1 to 5 are loud; every later read is silent.
                boolean loud = reads.incrementAndGet() <= 5;
                // Each 16-bit little-endian sample gets low byte 0 and high byte 0x10, which is
                // 4096, or 0 when silent. Stepping by 2 assumes an even size.
                for (int i = offset; i < offset + size; i += 2) {
                    data[i] = 0;
                    data[i + 1] = (byte) (loud ? 0x10 : 0);
                }
                return size;
            }
        });
        // Stubbed before the activity is built, so the first upload already gets this text back.
        server.setBaseBean(VOICE, 10000, "success", "{\"text\":\"今天天气很好\"}");
        controller = Robolectric.buildActivity(TestRecordActivity.class).setup();
        TestRecordActivity activity = controller.get();
        screen = activity;

        waitForRequest(VOICE);
        StubServer.Recorded sent = server.requests().stream().filter(r -> r.path.equals(VOICE)).findFirst().get();
        // The body must name both the form field and the PCM file. On failure the body is printed
        // as the assertion message.
        assertTrue(sent.body, sent.body.contains("asrvoicefile") && sent.body.contains("sanyangplay.pcm"));
        // The screen shows its prefix, a line break, then the recognised text.
        waitFor("the recognised text", () -> activity.binding.tvContent.getText().toString().equals("语音转文字：\n今天天气很好"));
    }
}
