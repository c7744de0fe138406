/*
 * Drives the custom recording screen under Robolectric. Each test logs in against the ScreenTest
 * server and grants storage and microphone permission before the activity is built. The first test
 * checks the two save refusals in order, a blank title and then an empty recording list, and
 * confirms that no save request goes out. The second test records a clip with touch events and
 * replaces its file with known bytes. It then checks the uploaded object and the saved voicelist.
 * The third checks that a press made right after a too-short tap still shows the recording dialog.
 */
package com.jalsafen.studentapp.ui.dictation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.widget.RecordButton;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import app.upload.OssConfig;

/** Recording content to dictate: saving is refused without a title and then without at least one recording; a full save uploads the recording to OSS and saves its address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditDictationCustomContentActivityTest extends ScreenTest {

    @Test
    public void savingNeedsATitleAndARecording() throws Exception {
        logIn();
        // Storage and recording granted (the screen asks for both on start).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        EditDictationCustomContentActivity activity = Robolectric.buildActivity(EditDictationCustomContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditDictationCustomContentActivity.class)).setup().get();
        assertEquals("设置自定义录音", activity.binding.llTitle.tvTitleContent.getText().toString());

        // Two spaces count as no title, so the check trims the text. The toast is read straight
        // after the click, so this check runs without any server round trip.
        activity.binding.etTitle.setText("  ");
        activity.binding.llTitle.tvTitleRight.performClick();
        assertEquals("请输入标题", lastToast());

        // With a title set but questionList still empty, the second check fires.
        activity.binding.etTitle.setText("第一课");
        activity.binding.llTitle.tvTitleRight.performClick();
        assertEquals("请至少添加一条语音", lastToast());
        // A count of zero shows that neither refusal reached the server.
        assertEquals(0, server.requestCount("/tx/setcustomcontent"));
        // A refused save leaves the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void savingUploadsTheRecordingThenSavesItsAddress() throws Exception {
        logIn();
        // Routes the upload to the server's OSS storage, where server.ossObject reads it back at
        // the end.
        useOssStandIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // A recording reads back as 2 s long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        EditDictationCustomContentActivity activity = Robolectric.buildActivity(EditDictationCustomContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditDictationCustomContentActivity.class)).setup().get();
        // Hold the record button for over a second; the screen lists the recording's file, which
        // gets the sound the microphone would have written.
        activity.binding.recordBtn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Real time passes as well as the event times 0 and 1100, so the hold is over a second
        // whichever clock the button reads.
        Thread.sleep(1100);
        activity.binding.recordBtn.dispatchTouchEvent(MotionEvent.obtain(0, 1100, MotionEvent.ACTION_UP, 10, 10, 0));
        // Releasing after a long enough hold adds exactly one entry, and its voiceurl is a local
        // file path.
        assertEquals(1, activity.questionList.size());
        byte[] sound = "RIFF recorded sound".getBytes(StandardCharsets.US_ASCII);
        // Overwrites the recorded file so the uploaded bytes are known and can be compared byte
        // for byte with the stored object.
        Files.write(new File(activity.questionList.get(0).getVoiceurl()).toPath(), sound);

        activity.binding.etTitle.setText("第一课");
        activity.binding.llTitle.tvTitleRight.performClick();
        // The save request comes after the upload, so once it arrives the OSS object is already
        // there to check.
        waitForRequest("/tx/setcustomcontent");

        // Rebuilds the key from activity.uploadTime: tx/uservoice/, then that time's year/month in
        // the default locale, then 10001_, the time in milliseconds and .wav.
        String key = "tx/uservoice/" + new SimpleDateFormat("yyyy/MM", Locale.getDefault()).format(new Date(activity.uploadTime))
                + "/10001_" + activity.uploadTime + ".wav";
        assertArrayEquals(sound, server.ossObject(OssConfig.staticBucket, key));
        JSONObject saved = new JSONObject(server.requests().stream()
                .filter(r -> r.path.equals("/tx/setcustomcontent")).findFirst().get().body);
        assertEquals("第一课", saved.getString("title"));
        // voicelist is the file base URL plus the key plus @ and the length in seconds. The 2000
        // ms media info set above gives @2.
        assertEquals(OssConfig.fileBaseUrl() + key + "@2", saved.getString("voicelist"));
        // A full save finishes the screen and reports RESULT_OK to its caller.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aPressSoonAfterATooShortTapKeepsRecording() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        EditDictationCustomContentActivity activity = Robolectric.buildActivity(EditDictationCustomContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditDictationCustomContentActivity.class)).setup().get();
        // A tap too short to keep, then at once a new press that is held.
        activity.binding.recordBtn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Release after 100 ms of event time, too short to keep.
        activity.binding.recordBtn.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, 10, 0));
        // The new press comes 100 ms after the short tap's release.
        activity.binding.recordBtn.dispatchTouchEvent(MotionEvent.obtain(200, 200, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Idling the main looper for 600 ms runs the posted work of both presses. The dialog must
        // still be showing afterwards, so the short tap did not cancel the held press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(RecordButton.getDialog(activity.binding.recordBtn).isShowing());
    }
}
