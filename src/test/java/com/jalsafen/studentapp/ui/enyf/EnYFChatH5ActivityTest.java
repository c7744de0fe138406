package com.jalsafen.studentapp.ui.enyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.AppConfig;
import app.util.FileUtils3;

/** The English grammar chat as the grammar list opens it: the chat page of that apid and the speech token request, and typed text sent to the page only when not blank. */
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
        assertEquals(FileUtils3.getBaseUrl() + AppConfig.yuFakeChatPage + "?apid=ap-3", shadowOf(web).getLastLoadedUrl());
        waitForRequest("/enchat/getasrtoken");

        activity.binding.llSwitchToTextInput.performClick();
        assertEquals(View.VISIBLE, activity.binding.llParentTextInput.getVisibility());
        web.evaluateJavascript("marker()", null);
        activity.binding.etContent.setText("   ");
        activity.binding.llSendTextBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("marker()", shadowOf(web).getLastEvaluatedJavascript());

        activity.binding.etContent.setText("What is the past tense of go");
        activity.binding.llSendTextBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("sendQuestion") && script.contains("What is the past tense of go"));
        assertEquals("", activity.binding.etContent.getText().toString());
    }
}
