/*
 * Drives the native speaking practice screen. catchUploads captures each OSS upload the screen
 * starts. recordATake opens the screen, writes a take file and fires the record button's finished
 * listener, and answerUpload completes the captured upload as stored or failed. The tests check
 * that input unlocks after a failed upload or an empty transcript, and that no transcription or
 * reply request follows once the activity has been destroyed. The last test checks that a created
 * session fills the title, count and examples, and that a typed sentence is sent with the session
 * id and answered.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.widget.OralPracticeRecordButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import server.StubServer;

/** The native English speaking practice (no caller in the app, no extras): the created session's title, count left and examples shown, and a typed sentence sent with that session whose reply fills the AI bubble; a recorded take whose upload fails or is heard as nothing unlocks the input again, and one uploaded or transcribed after the user left goes no further. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OralPracticeActivityTest extends ScreenTest {

    /** The uploads the screen started (request and callback), answered by the test as OSS would. */
    private List<Object[]> uploads;

    @Before
    public void catchUploads() throws Exception {
        // This runs before each test so the take's upload is recorded as the first entry, which
        // answerUpload reads at index 0.
        uploads = catchOssUploads();
    }

    /** Opens the screen and lets go of the record button after a two-second take; the take starts uploading. */
    private ActivityController<OralPracticeActivity> recordATake() throws Exception {
        logIn();
        ActivityController<OralPracticeActivity> controller = Robolectric.buildActivity(OralPracticeActivity.class).setup();
        // The take is 3200 zero bytes; its content is never checked.
        File take = new File(RuntimeEnvironment.getApplication().getCacheDir(), "take.pcm");
        Files.write(take.toPath(), new byte[3200]);
        // finishedListener is private, so it is read by reflection and called as if recording had
        // ended after two seconds. Renaming the field breaks these tests.
        Field listener = OralPracticeRecordButton.class.getDeclaredField("finishedListener");
        listener.setAccessible(true);
        ((OralPracticeRecordButton.OnFinishedRecordListener) listener.get(controller.get().binding.recordBtn)).onFinishedRecord(take.getPath(), 2);
        // Advancing the main looper by 500 ms runs the work the finished take posts, including
        // delayed work, before the input state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Input must be locked while the take is in flight, and each test then checks whether that
        // lock is lifted.
        assertFalse(controller.get().inputEnabled);
        return controller;
    }

    /** OSS answers the take's upload: stored, or failed as with no network. */
    @SuppressWarnings("unchecked")
    private void answerUpload(boolean stored) {
        Object[] args = uploads.get(0);
        // Each captured entry holds the request at index 0 and its callback at index 1.
        OSSCompletedCallback<PutObjectRequest, ?> callback = (OSSCompletedCallback<PutObjectRequest, ?>) args[1];
        if (stored) {
            // The success callback receives a null result object.
            callback.onSuccess((PutObjectRequest) args[0], null);
        } else {
            callback.onFailure((PutObjectRequest) args[0], new ClientException("no network"), null);
        }
        // Drains the main-thread work the callback posts, so the assertions that follow see its
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFailedUploadLetsTheUserRecordAgain() throws Exception {
        OralPracticeActivity activity = recordATake().get();
        answerUpload(false);
        // A failed upload must unlock both the input flag and the record button.
        assertTrue(activity.inputEnabled);
        assertTrue(activity.binding.recordBtn.isEnabled());
    }

    @Test
    public void aTakeHeardAsNothingLetsTheUserRecordAgain() throws Exception {
        // Empty text with togetaireply 1 is the "heard as nothing" case, which must unlock input.
        server.setBaseBean("/enchat/voice2text", 10000, "success", "{\"text\":\"\",\"togetaireply\":1}");
        OralPracticeActivity activity = recordATake().get();
        answerUpload(true);
        waitForRequest("/enchat/voice2text");
        assertTrue(activity.inputEnabled);
    }

    @Test
    public void aTranscriptArrivingAfterTheUserLeftIsDropped() throws Exception {
        server.setBaseBean("/enchat/voice2text", 10000, "success", "{\"text\":\"Hello\",\"togetaireply\":1}");
        ActivityController<OralPracticeActivity> controller = recordATake();
        answerUpload(true);
        // The user leaves while the take is being transcribed; the transcript comes after.
        while (server.requestCount("/enchat/voice2text") == 0) {
            // Polls until the transcription request has reached the stub, so leaving happens after
            // that request went out.
            Thread.sleep(20);
        }
        Thread.sleep(200);
        // pause, stop and destroy run in the order the platform uses when the user leaves.
        controller.pause().stop().destroy();
        // Runs the main-thread work, including delayed work, and the real sleep lets background
        // calls finish, so a late reply request would already be counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Thread.sleep(300);
        // No reply request means the transcript "Hello" did not go on to the robot.
        assertEquals(0, server.requestCount("/enchat/getrobotchatreplyv3"));
    }

    @Test
    public void anUploadEndingAfterTheUserLeftIsNotTranscribed() throws Exception {
        // The activity is destroyed before its upload is answered.
        recordATake().pause().stop().destroy();
        answerUpload(true);
        // Gives a transcription request started off the main thread time to arrive before checking
        // that none was sent.
        Thread.sleep(300);
        assertEquals(0, server.requestCount("/enchat/voice2text"));
    }

    @Test
    public void theSessionIsShownAndATypedSentenceGetsTheReply() throws Exception {
        logIn();
        // The session reply supplies id se-1, a title, limittimes 5 and one example. The chat
        // reply later returns limittimes 4, which the counter must then show.
        server.setBaseBean("/enchat/createnewsession", 10000, "success",
                "{\"sessionid\":\"se-1\",\"dialoguetitle\":\"餐厅点餐\",\"limittimes\":5,"
                        + "\"examplelist\":[{\"text\":\"I'd like a pizza.\",\"voice\":\"\"}]}");
        server.setBaseBean("/enchat/getrobotchatreplyv3", 10000, "success",
                "{\"replymsg\":{\"limittimes\":4,\"msgcontent\":\"Sure, which size?\",\"togetvoice\":0}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OralPracticeActivity.class);
        OralPracticeActivity activity = Robolectric.buildActivity(OralPracticeActivity.class, intent).setup().get();
        waitForRequest("/enchat/createnewsession");
        assertEquals("餐厅点餐", activity.binding.tvTitleContent.getText().toString());
        assertEquals("5", activity.binding.tvChatLimitCount.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.llParentExample.getVisibility());
        assertEquals(1, activity.exampleList.size());

        activity.binding.etContent.setText("A big one, please.");
        activity.binding.rlSend.performClick();
        // Right after the click the list holds two entries: the user's sentence and the AI bubble,
        // which is filled when the reply comes.
        assertEquals(2, activity.chatList.size());
        assertEquals("A big one, please.", activity.chatList.get(0).getMsgcontent());
        waitFor("the reply", () -> "Sure, which size?".equals(activity.chatList.get(1).getMsgcontent()));
        StubServer.Recorded request = server.requests().stream()
                .filter(r -> r.path.equals("/enchat/getrobotchatreplyv3")).findFirst().get();
        // The body must hold the id from the created session, se-1, together with the typed
        // sentence.
        assertTrue(request.body, request.body.contains("se-1") && request.body.contains("A big one, please."));
        assertEquals("4", activity.binding.tvChatLimitCount.getText().toString());
        // Input is unlocked again once the reply has been handled.
        assertTrue(activity.inputEnabled);
    }
}
