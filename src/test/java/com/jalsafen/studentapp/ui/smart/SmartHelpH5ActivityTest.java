/*
 * Tests the customer-service page screen in two parts. Typing a question and tapping send
 * evaluates a sendQuestion script carrying the text and disables the send button, until the page
 * calls onReplyFinish through the _dsbridge interface. Back opens a confirmation dialog instead of
 * finishing, and confirming finishes the activity. The page's own script does not run under
 * Robolectric, so the bridge is reached by reflection.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import app.config.AppConfig;
import app.util.FileUtils3;

/** The AI customer service (智能客服; no caller in the app, no extras): its page, a typed question sent to the page with the send button locked until the page's reply ends, and back asking before it leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartHelpH5ActivityTest extends ScreenTest {

    private SmartHelpH5Activity open() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartHelpH5Activity.class);
        return Robolectric.buildActivity(SmartHelpH5Activity.class, intent).setup().get();
    }

    @Test
    public void aTypedQuestionIsSentAndSendingWaitsForTheReply() throws Exception {
        SmartHelpH5Activity activity = open();
        WebView web = activity.binding.dWebView;
        assertEquals(FileUtils3.getBaseUrl() + AppConfig.customerServicePage, shadowOf(web).getLastLoadedUrl());

        activity.binding.etContent.setText("怎么开通会员");
        activity.binding.rlSend.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("sendQuestion") && script.contains("怎么开通会员"));
        // Sending is locked through the button's enabled state, which stays off until the page's
        // reply-finished call below.
        assertFalse(activity.binding.rlSend.isEnabled());

        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // An empty data field is enough; the call itself re-enables sending.
        call.invoke(bridge, "onReplyFinish", "{\"data\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.binding.rlSend.isEnabled());
    }

    @Test
    public void backAsksBeforeLeaving() {
        SmartHelpH5Activity activity = open();
        // onBackPressed is called directly; the activity must not finish yet but show a dialog
        // with the leave question as its title.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定要离开么？", ((TextView) ask.findViewById(R.id.title)).getText().toString());
        // btn_right confirms, and the activity finishes after it.
        ask.findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
    }
}
