/*
 * Opens the grammar chat with an apid and checks the page address and the speech token request. It
 * then checks what reaches the web view: typed text is sent only when it is not blank, and speech
 * heard while the voice button is held is sent on release. Both tests compare the web view's last
 * evaluated script, so each send is judged by whether that script changed. The second test sets
 * static text on NativeNui, which must be reset afterwards.
 */
package com.jalsafen.studentapp.ui.enyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.idst.nui.NativeNui;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.config.AppConfig;
import app.util.FileUtils3;

/** The English grammar chat as the grammar list opens it: the chat page of that apid and the speech token request, typed text sent to the page only when not blank, and text spoken while the voice button is held sent to the page on release. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnYFChatH5ActivityTest extends ScreenTest {

    @Test
    public void theChatOpensAndOnlyNonBlankTypedTextIsSent() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnYFChatH5Activity.class);
        intent.putExtra("apid", "ap-3");
        EnYFChatH5Activity activity = Robolectric.buildActivity(EnYFChatH5Activity.class, intent).setup().get();
        WebView web = (WebView) activity.binding.dWebView.getView();
        // The chat page's address is the base url plus the chat page path, with the apid as its
        // only query parameter.
        assertEquals(FileUtils3.getBaseUrl() + AppConfig.yuFakeChatPage + "?apid=ap-3", shadowOf(web).getLastLoadedUrl());
        // Opening the chat also requests a speech token.
        waitForRequest("/enchat/getasrtoken");

        // Switching to text input shows the typed-input row.
        activity.binding.llSwitchToTextInput.performClick();
        assertEquals(View.VISIBLE, activity.binding.llParentTextInput.getVisibility());
        // The test evaluates a marker script itself. If a blank send evaluated anything, the last
        // evaluated script would no longer be marker().
        web.evaluateJavascript("marker()", null);
        activity.binding.etContent.setText("   ");
        activity.binding.llSendTextBtn.performClick();
        // Idling the main looper runs any work the send posted before the last script is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("marker()", shadowOf(web).getLastEvaluatedJavascript());

        activity.binding.etContent.setText("What is the past tense of go");
        activity.binding.llSendTextBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        // A real question goes out through sendQuestion with the text, and the input field is
        // emptied afterwards.
        assertTrue(script, script.contains("sendQuestion") && script.contains("What is the past tense of go"));
        assertEquals("", activity.binding.etContent.getText().toString());
    }

    @Test
    public void textSpokenWhileTheButtonIsHeldIsSentToThePage() throws Exception {
        logIn();
        // Microphone permission is granted before the screen opens, so it is already held when the
        // button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // What the speech engine stand-in hears in the microphone's audio.
        NativeNui.standInResult = "I went to school.";
        // The finally block puts NativeNui's static text back to empty, since that field is shared
        // with every later test in the same process.
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnYFChatH5Activity.class);
            intent.putExtra("apid", "ap-3");
            EnYFChatH5Activity activity = Robolectric.buildActivity(EnYFChatH5Activity.class, intent).setup().get();
            WebView web = (WebView) activity.binding.dWebView.getView();

            // This is a press at (10, 10) with event time 0. The release below uses event time
            // 500, making it a half-second hold.
            activity.binding.recordBtn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            // The partial result arrives while the finger is still down.
            waitFor("the words heard", () -> "I went to school.".equals(activity.asrText));
            activity.binding.recordBtn.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, 10, 10, 0));
            // Running 300 ms of main-looper time lets the work after the release finish before the
            // last script is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

            String script = shadowOf(web).getLastEvaluatedJavascript();
            assertTrue(script, script.contains("sendQuestion") && script.contains("I went to school."));
            // After the release the screen is no longer recording.
            assertFalse(activity.recording);
        } finally {
            NativeNui.standInResult = "";
        }
    }
}
