package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import server.StubServer;

/** The AI voice call the chat opens: it shows loading, starts listening a second later, pauses on the pause button (nothing records), listens again on play, and the hang-up button ends the call; a spoken question is sent, answered and its answer played; a take whose upload ends after the hang-up asks for no answer; an answer playing when the app goes to the background pauses, records nothing and resumes on play. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShadowSmartCallActivityTest extends ScreenTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aTakeUploadedAfterHangingUpAsksForNoAnswer() throws Exception {
        logIn();
        List<Object[]> uploads = catchOssUploads();
        ActivityController<ShadowSmartCallActivity> controller = Robolectric.buildActivity(ShadowSmartCallActivity.class).setup();
        File take = new File(RuntimeEnvironment.getApplication().getCacheDir(), "take.pcm");
        Files.write(take.toPath(), new byte[2048]);
        // A take ends (quiet after speech) and uploads; the user hangs up before OSS answers.
        controller.get().uploadRecording(take);
        controller.get().binding.ivCallStop.performClick();
        controller.pause().stop().destroy();
        ((OSSCompletedCallback<PutObjectRequest, ?>) uploads.get(0)[1]).onSuccess((PutObjectRequest) uploads.get(0)[0], null);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        assertEquals(0, server.requestCount("/openaivoice/getanswer"));
    }

    @Test
    public void theCallListensPausesResumesAndHangsUp() throws InterruptedException {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShadowSmartCallActivity.class);
        ActivityController<ShadowSmartCallActivity> controller = Robolectric.buildActivity(ShadowSmartCallActivity.class, intent).setup();
        ShadowSmartCallActivity activity = controller.get();
        try {
            assertEquals(activity.stateLoading, activity.state);
            assertEquals(View.VISIBLE, activity.binding.llBottomStatusLoading.getVisibility());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertEquals(activity.stateRecording, activity.state);
            assertEquals(View.VISIBLE, activity.binding.llBottomStatusRecording.getVisibility());
            // The worker thread opens the recorder; a person pauses only once it is listening.
            waitFor("the recorder", () -> activity.audioRecord != null);

            activity.binding.ivCallPause.performClick();
            assertEquals(activity.statePaused, activity.state);
            assertFalse(activity.recording);
            assertEquals(View.VISIBLE, activity.binding.ivCallPlay.getVisibility());

            activity.binding.ivCallPlay.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(activity.stateRecording, activity.state);

            activity.binding.ivCallStop.performClick();
            assertTrue(activity.isFinishing());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aSpokenQuestionIsAnsweredAndTheAnswerPlays() throws Exception {
        logIn();
        useOssStandIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The microphone: a few loud chunks (someone speaks), then quiet, which ends the take.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            int reads;

            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                boolean loud = reads++ < 3;
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    buffer[i] = loud ? (byte) 0x10 : 0;
                    buffer[i + 1] = loud ? (byte) 0x27 : 0;
                }
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        String answer = server.baseUrl() + "/static-bucket/answers/a1.mp3";
        server.setBaseBean("/openaivoice/getanswer", StubServer.SUCCESS, "success", "{\"voiceurllist\":[\"" + answer + "\"]}");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(answer), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<ShadowSmartCallActivity> controller = Robolectric.buildActivity(ShadowSmartCallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShadowSmartCallActivity.class)).setup();
        ShadowSmartCallActivity activity = controller.get();
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            // After the quiet the take is uploaded and the answer asked for (思考中), then it plays.
            waitFor("the answer to play", () -> activity.state == activity.stateSpeaking);
            assertTrue(server.requests().stream().anyMatch(r -> r.method.equals("PUT") && r.path.contains("bbs/voice")));
            assertEquals(1, server.requestCount("/openaivoice/getanswer"));
            assertEquals(View.GONE, activity.binding.gifThinking.getVisibility());
            assertEquals(View.VISIBLE, activity.binding.gifSpeaking.getVisibility());
            assertTrue(activity.mediaPlayer.isPlaying());
            assertEquals(DataSource.toDataSource(answer), shadowOf(activity.mediaPlayer).getDataSource());
        } finally {
            controller.pause().stop().destroy();
            ShadowAudioRecord.clearSource();
        }
    }

    @Test
    public void anAnswerPlayingWhenTheAppGoesToTheBackgroundPausesAndNothingRecords() throws Exception {
        logIn();
        String answer = server.baseUrl() + "/static-bucket/answers/a1.mp3";
        server.setBaseBean("/openaivoice/getanswer", StubServer.SUCCESS, "success", "{\"voiceurllist\":[\"" + answer + "\"]}");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(answer), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ActivityController<ShadowSmartCallActivity> controller = Robolectric.buildActivity(ShadowSmartCallActivity.class).setup();
        ShadowSmartCallActivity activity = controller.get();
        try {
            // A take was recognized: its answer is asked for and plays.
            activity.handler.sendEmptyMessage(activity.MSG_RECOGNIZED);
            waitFor("the answer to play", () -> activity.state == activity.stateSpeaking);
            // The user goes to the home screen while the answer is spoken, past its end.
            controller.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            assertNull(activity.executor);
            controller.restart().resume();
            activity.binding.ivCallPlay.performClick();
            assertTrue(activity.mediaPlayer.isPlaying());
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
