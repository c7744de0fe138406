/*
 * Exercises the native spoken practice screen with the intent extras the scene list passes:
 * session "s-1", scene "sc-1", level "2", and speech helper and voice settings off. A shared
 * open() logs in, stubs the scene start and launches through an ActivityController. The controller
 * is kept in a field so a test can later drive the lifecycle. open() then waits for both preset
 * messages. The tests check the start request and rendering, a typed round trip to the reply
 * endpoint, and that an upload finishing after destroy sends no reply request.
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

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;

/** AI spoken English (native) as the scene list opens it: the scene started with the chosen level shows its preset messages; a typed line goes to the robot and its reply fills the answer bubble; a take uploaded after the user left is not sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OralPracticeNewActivityTest extends ScreenTest {

    private static final String START = "/enchat/startscenev2";
    private static final String REPLY = "/enchat/getrobotchatreplyv3";

    /**
     * Holds the controller so the leaving test can pause, stop and destroy the same activity
     * open() built.
     */
    private ActivityController<OralPracticeNewActivity> controller;

    private OralPracticeNewActivity open() throws InterruptedException {
        logIn();
        // Two preset messages: the assistant one is expected with from "ai" and the user one with
        // "user", and open() waits on exactly this count of 2.
        server.setBaseBean(START, 10000, "success",
                "{\"sceneinfo\":{\"title\":\"At the zoo\",\"presetmessageslist\":["
                        + "{\"role\":\"assistant\",\"msgcontent\":\"Hello! What animal do you like?\",\"ttsvoiceurllist\":[],\"isen\":1},"
                        + "{\"role\":\"user\",\"msgcontent\":\"I like pandas.\",\"isen\":1}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OralPracticeNewActivity.class);
        intent.putExtra("sessionid", "s-1");
        intent.putExtra("sceneid", "sc-1");
        intent.putExtra("scenetitle", "动物园");
        intent.putExtra("avatar", "");
        // The level goes in as the string "2", and the start body is expected to carry it quoted.
        intent.putExtra("dlevel", "2");
        // Both flags are 0; the first test expects the translate helper and the example panel to
        // be GONE.
        intent.putExtra("showspeechhelper", 0);
        intent.putExtra("isshowvoiceset", 0);
        controller = Robolectric.buildActivity(OralPracticeNewActivity.class, intent).setup();
        OralPracticeNewActivity activity = controller.get();
        waitForRequest(START);
        waitFor("the preset messages", () -> activity.mLists.size() == 2);
        return activity;
    }

    private String bodyOf(String path) {
        // Returns the first recorded body for the path; get() throws if there is none, so call it
        // only after waitForRequest.
        return server.requests().stream().filter(r -> r.path.equals(path)).findFirst().get().body;
    }

    @Test
    public void theChosenSceneStartsAtTheChosenLevelWithItsPresetMessages() throws Exception {
        OralPracticeNewActivity activity = open();
        String body = bodyOf(START);
        assertTrue(body, body.contains("\"sessionid\":\"s-1\""));
        assertTrue(body, body.contains("\"sceneid\":\"sc-1\""));
        assertTrue(body, body.contains("\"dlevel\":\"2\""));

        assertEquals("At the zoo", activity.binding.tvTitleContent.getText().toString());
        assertEquals("ai", activity.mLists.get(0).getFrom());
        assertEquals("Hello! What animal do you like?", activity.mLists.get(0).getMsgcontent());
        assertEquals("user", activity.mLists.get(1).getFrom());
        assertEquals(View.GONE, activity.binding.dragTranslateHelp.getVisibility());
        assertEquals(View.GONE, activity.binding.llParentExample.getVisibility());
    }

    @Test
    public void aTypedLineGoesToTheRobotAndItsReplyFillsTheAnswerBubble() throws Exception {
        OralPracticeNewActivity activity = open();
        server.setBaseBean(REPLY, 10000, "success",
                "{\"replymsg\":{\"limittimes\":7,\"msgcontent\":\"Pandas are cute!\",\"isen\":1,\"togetvoice\":0}}");
        // The text is padded with spaces: the new row and the request's inputmsg must both hold
        // the trimmed text.
        activity.binding.etContent.setText("  I like pandas too  ");
        activity.binding.rlSend.performClick();
        // Right after the click, input is disabled and two rows are added, 2 presets + 2 = 4,
        // before any reply arrives; row 2 is the user's line.
        assertFalse(activity.mEnableInput);
        assertEquals(4, activity.mLists.size());
        assertEquals("I like pandas too", activity.mLists.get(2).getMsgcontent());

        waitForRequest(REPLY);
        String body = bodyOf(REPLY);
        assertTrue(body, body.contains("\"sessionid\":\"s-1\""));
        assertTrue(body, body.contains("\"inputmsg\":\"I like pandas too\""));
        // mEnableInput turning back on marks the reply as handled. Then row 3 is an "ai" row with
        // the reply text, and the limit counter shows limittimes 7.
        waitFor("the reply", () -> activity.mEnableInput);
        assertEquals("ai", activity.mLists.get(3).getFrom());
        assertEquals("Pandas are cute!", activity.mLists.get(3).getMsgcontent());
        assertEquals("7", activity.binding.tvChatLimitCount.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.llTitleRight.getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTakeUploadedAfterTheUserLeftIsNotSent() throws Exception {
        // Each caught upload is an array of the put request and its completion callback, so the
        // test decides when an upload completes.
        List<Object[]> uploads = catchOssUploads();
        OralPracticeNewActivity activity = open();
        File take = new File(RuntimeEnvironment.getApplication().getCacheDir(), "take.wav");
        // Sixteen zero bytes are enough for the take file to exist.
        Files.write(take.toPath(), new byte[16]);
        activity.mRecordVoiceText = "I like lions.";
        // recognizeVoice is private, so reflection reaches it; the check below shows it hands the
        // take to an OSS upload.
        Method recognizeVoice = OralPracticeNewActivity.class.getDeclaredMethod("recognizeVoice", File.class);
        recognizeVoice.setAccessible(true);
        recognizeVoice.invoke(activity, take);
        // The user leaves while the take is uploading; the upload ends after.
        controller.pause().stop().destroy();
        ((OSSCompletedCallback<PutObjectRequest, ?>) uploads.get(0)[1]).onSuccess((PutObjectRequest) uploads.get(0)[0], null);
        // Idling the main looper runs whatever the success callback posted, and the sleep gives
        // background work time to reach the server; zero reply requests means the destroyed screen
        // dropped the result.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        assertEquals(0, server.requestCount(REPLY));
    }
}
