package com.jalsafen.studentapp.h5v2;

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

import java.lang.reflect.Method;

import app.util.FileUtils3;

/** The AI classic-book (四大名著) class as the home tab opens it: its page and the speech token request, the page showing the input card, and typed text sent to the page only when not blank. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiClassICBookH5ActivityTest extends ScreenTest {

    private AiClassICBookH5Activity open() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiClassICBookH5Activity.class);
        return Robolectric.buildActivity(AiClassICBookH5Activity.class, intent).setup().get();
    }

    /** The platform web view inside the X5 one (the X5 core is absent, so it runs on the system view). */
    private static WebView web(AiClassICBookH5Activity activity) {
        return (WebView) activity.binding.dWebView.getView();
    }

    /** Calls the screen's bridge the way the page's script does: _dsbridge.call(method, {"data": arg}). */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    @Test
    public void theClassOpensAsksForTheSpeechTokenAndThePageShowsTheInputCard() throws Exception {
        AiClassICBookH5Activity activity = open();
        WebView web = web(activity);
        assertEquals(FileUtils3.getBaseUrl() + "xiyou/index", shadowOf(web).getLastLoadedUrl());
        waitForRequest("/enchat/getasrtoken");
        assertEquals(View.GONE, activity.binding.cardInput.getVisibility());

        pageCalls(web, "clickShowKeyboard", "{\"data\":{\"isShow\":1}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.cardInput.getVisibility());
        pageCalls(web, "clickShowKeyboard", "{\"data\":{\"isShow\":0}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.binding.cardInput.getVisibility());
    }

    @Test
    public void typedTextIsSentToThePageOnlyWhenNotBlank() {
        AiClassICBookH5Activity activity = open();
        WebView web = web(activity);
        activity.binding.llSwitchToTextInput.performClick();
        assertEquals(View.VISIBLE, activity.binding.llParentTextInput.getVisibility());

        activity.binding.etContent.setText("  ");
        assertEquals(View.GONE, activity.binding.llSendTextBtn.getVisibility());

        activity.binding.etContent.setText("孙悟空是谁");
        assertEquals(View.VISIBLE, activity.binding.llSendTextBtn.getVisibility());
        activity.binding.llSendTextBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("sendQuestion") && script.contains("msgcontent") && script.contains("孙悟空是谁"));
        assertEquals("", activity.binding.etContent.getText().toString());
    }
}
