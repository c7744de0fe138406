/*
 * Drives the H5 oral practice screen. startAndLoadThePage stubs the scene start and opens the
 * screen with session, scene, title and level extras. It checks that no scene request goes out
 * before the web view client reports onPageFinished, then fires that callback and waits for the
 * request. The tests cover the opening line reaching the page through evaluated JavaScript, a
 * typed line sent trimmed with the answer passed to the page, and the back key not finishing at
 * once. They also cover a failed upload after destroy sending no reply, and input coming back when
 * CommonUtils.copyAssetsData is shadowed to fail.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.sdk.android.oss.ClientException;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Oral practice (H5): once the chat page is up the chosen scene is started and its opening line handed to the page; a typed line goes to the robot and its answer to the page; the back key asks before leaving; a take whose upload fails after the user left is not sent; input comes back when the speech model cannot be copied. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OralPracticeH5ActivityTest extends ScreenTest {

    private static final String START = "/enchat/startscenev2";
    private static final String REPLY = "/enchat/getrobotchatreplyv3";

    /**
     * The controller is kept so tests can drive the lifecycle after startAndLoadThePage returns
     * only the activity.
     */
    private ActivityController<OralPracticeH5Activity> controller;

    private OralPracticeH5Activity startAndLoadThePage() throws Exception {
        logIn();
        // The scene reply holds a title that replaces the intent's title and one preset AI line,
        // which the first test expects in an addChatMessage script.
        server.setBaseBean(START, 10000, "success",
                "{\"sceneinfo\":{\"title\":\"At the shop\",\"presetmessageslist\":[{\"role\":\"ai\",\"msgcontent\":\"Hello, what would you like?\",\"isen\":1}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OralPracticeH5Activity.class);
        intent.putExtra("sessionid", "s1");
        intent.putExtra("sceneid", "sc4");
        intent.putExtra("scenetitle", "购物");
        intent.putExtra("avatar", "");
        intent.putExtra("dlevel", "2");
        intent.putExtra("showspeechhelper", 0);
        intent.putExtra("isshowvoiceset", 0);
        controller = Robolectric.buildActivity(OralPracticeH5Activity.class, intent).setup();
        OralPracticeH5Activity activity = controller.get();
        assertEquals("购物", activity.binding.tvTitleContent.getText().toString());
        String url = activity.binding.dWebView.getUrl();
        assertTrue(url, url != null && url.endsWith("pages/chatV2/kouyu2"));
        // No start request before the page finishes shows the scene waits for the page, which must
        // exist to receive the opening line.
        assertEquals(0, server.requestCount(START));

        // The shadow web view loads no real page, so the screen's own WebViewClient is called by
        // hand.
        shadowOf(activity.binding.dWebView).getWebViewClient().onPageFinished(activity.binding.dWebView, url);
        waitForRequest(START);
        return activity;
    }

    @Test
    public void theSceneStartsWhenThePageIsUpAndItsOpeningLineGoesToThePage() throws Exception {
        OralPracticeH5Activity activity = startAndLoadThePage();
        String body = server.requests().stream().filter(r -> r.path.equals(START)).findFirst().get().body;
        // The body must echo the extras: sessionid s1, sceneid sc4, and dlevel "2" as a string.
        assertTrue(body, body.contains("\"sessionid\":\"s1\"") && body.contains("\"sceneid\":\"sc4\"") && body.contains("\"dlevel\":\"2\""));
        // The title changes from 购物 to the scene's title once the reply is handled.
        waitFor("the scene title", () -> activity.binding.tvTitleContent.getText().toString().equals("At the shop"));
        // Only the last evaluated script is read, so the opening line must be the most recent
        // script handed to the page at this point.
        String js = shadowOf(activity.binding.dWebView).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("addChatMessage") && js.contains("Hello, what would you like?"));
    }

    @Test
    public void aTypedLineGoesToTheRobotAndItsAnswerToThePage() throws Exception {
        server.setBaseBean(REPLY, 10000, "success", "{\"replymsg\":{\"msgcontent\":\"Two apples, please.\",\"isen\":1}}");
        OralPracticeH5Activity activity = startAndLoadThePage();

        activity.binding.etContent.setText("  I want apples ");
        activity.binding.rlSend.performClick();
        waitForRequest(REPLY);
        String body = server.requests().stream().filter(r -> r.path.equals(REPLY)).findFirst().get().body;
        assertTrue(body, body.contains("\"inputmsg\":\"I want apples\"") && body.contains("\"sessionid\":\"s1\""));
        // The answer arrives off the main thread, so the last script is polled until it holds the
        // reply text.
        waitFor("the answer on the page", () -> {
            String js = shadowOf(activity.binding.dWebView).getLastEvaluatedJavascript();
            return js != null && js.contains("Two apples, please.");
        });
    }

    @Test
    public void theBackKeyAsksBeforeLeaving() throws Exception {
        OralPracticeH5Activity activity = startAndLoadThePage();
        // The screen is marked as not the task root before back is pressed. isFinishing false
        // afterwards shows back asked instead of closing.
        shadowOf(activity).setIsTaskRoot(false);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTakeWhoseUploadFailsAfterTheUserLeftIsNotSent() throws Exception {
        // Captured before the screen opens, so the upload that uploadVoiceFile starts is entry 0.
        List<Object[]> uploads = catchOssUploads();
        OralPracticeH5Activity activity = startAndLoadThePage();
        File take = new File(RuntimeEnvironment.getApplication().getCacheDir(), "take.wav");
        Files.write(take.toPath(), new byte[16]);
        // recognizedText is set directly as the text the take would be sent with.
        activity.recognizedText = "I want apples";
        activity.uploadVoiceFile(take);
        // The user leaves while the take is uploading; the upload fails after, as with no network.
        controller.pause().stop().destroy();
        ((OSSCompletedCallback<PutObjectRequest, ?>) uploads.get(0)[1]).onFailure((PutObjectRequest) uploads.get(0)[0], new ClientException("no network"), null);
        // The main-thread drain and the real sleep give any reply request time to reach the stub
        // before the count must be zero.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        assertEquals(0, server.requestCount(REPLY));
    }

    /** The speech SDK cannot copy its model into the app's files, as on a full disk. */
    @Implements(CommonUtils.class)
    public static class ShadowFailedModelCopy {
        @Implementation
        protected static boolean copyAssetsData(Context context) {
            // Returning false makes the model copy fail for any test whose Config lists this
            // shadow.
            return false;
        }
    }

    @Test
    @Config(shadows = ShadowFailedModelCopy.class)
    public void inputComesBackWhenTheSpeechModelCannotBeCopied() throws Exception {
        // The ASR token reply lets the screen reach the state where pressing record starts
        // recognition.
        server.setBaseBean("/enchat/getasrtoken", 10000, "success", "{\"appkey\":\"k1\",\"token\":\"t1\"}");
        OralPracticeH5Activity activity = startAndLoadThePage();
        // The record button is pressed only after the token has been stored.
        waitFor("the ASR token", () -> activity.token.equals("t1"));
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (10, 10) with no ACTION_UP is the press that leads to the failed
        // model copy. Input and the button must be enabled afterwards.
        activity.binding.recordBtn.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.inputEnabled);
        assertTrue(activity.binding.recordBtn.isEnabled());
    }
}
