/*
 * Exercises the AI chat screen against a stubbed createnewdialogue reply. The activity creates a
 * dialogue when it starts, loads the page with the returned dialogue id, and keeps its quick-entry
 * list and input state in fields the tests read directly. The page side is simulated by calling
 * the object registered as the _dsbridge JavaScript interface through reflection. This is how
 * onShowExport, onExport and onReplyFinish reach the activity. After each bridge call the main
 * looper is idled before its effect is asserted.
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
import android.webkit.WebView;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.Arrays;

import app.config.AppConfig;
import app.util.FileUtils3;

/** The AI chat (万事通) as the home tab opens it: the page of the created dialogue, the export entry held back until the page asks, the page's export opening the export screen, and only non-blank input sent to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShadowSmartChatH5ActivityTest extends ScreenTest {

    private ShadowSmartChatH5Activity open() throws InterruptedException {
        logIn();
        // The stub lists two quick entries, but the screen starts with just the first; 总结导出 is
        // added when the page calls onShowExport, as the two quickEnterList checks show.
        server.setBaseBean("/openai/createnewdialogue", 10000, "success",
                "{\"dialogueid\":\"d-42\",\"envoice\":0,\"examplelist\":[\"写一首诗\"],\"inputext\":[\"文本扫描\",\"总结导出\"]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShadowSmartChatH5Activity.class);
        ShadowSmartChatH5Activity activity = Robolectric.buildActivity(ShadowSmartChatH5Activity.class, intent).setup().get();
        // The dialogue is created through a request, so the helper polls until a URL has been
        // loaded instead of asserting right after setup.
        waitFor("the dialogue's page", () -> shadowOf(activity.binding.dWebView).getLastLoadedUrl() != null);
        return activity;
    }

    /** Calls the screen's bridge the way the page's script does: _dsbridge.call(method, {"data": arg}). */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        // getMethod finds public methods, and setAccessible lets the invocation go through even if
        // the bridge class itself is not public.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    @Test
    public void theDialoguesPageOpensAndThePagesExportOpensTheExportScreen() throws Exception {
        ShadowSmartChatH5Activity activity = open();
        WebView web = activity.binding.dWebView;
        // The expected URL is the base URL plus the chat page path plus the dialogue id from the
        // stubbed reply, d-42.
        assertEquals(FileUtils3.getBaseUrl() + AppConfig.wanShiTong3Page + "?dialogueid=d-42", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.binding.llParentExample.getVisibility());
        assertEquals(Arrays.asList("文本扫描"), activity.quickEnterList);

        pageCalls(web, "onShowExport", "{\"data\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("文本扫描", "总结导出"), activity.quickEnterList);

        // The export payload's usercontent and aicontent are passed on unchanged as extras,
        // together with the dialogue id the screen already holds.
        pageCalls(web, "onExport", "{\"data\":{\"usercontent\":\"Q1\",\"aicontent\":\"A1\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent export = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShadowSmartChatExportH5Activity.class.getName(), export.getComponent().getClassName());
        assertEquals("d-42", export.getStringExtra("dialogueid"));
        assertEquals("Q1", export.getStringExtra("usercontent"));
        assertEquals("A1", export.getStringExtra("aicontent"));
    }

    @Test
    public void onlyNonBlankInputIsSentToThePageAndLocksTheInputUntilTheReplyEnds() throws Exception {
        ShadowSmartChatH5Activity activity = open();
        WebView web = activity.binding.dWebView;
        // The marker lets the blank-send check prove that no script was evaluated.
        web.evaluateJavascript("marker()", null);

        // Three spaces count as blank: the send is dropped, the marker stays the last script and
        // inputEnabled stays true.
        activity.binding.etContent.setText("   ");
        activity.binding.rlSend.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("marker()", shadowOf(web).getLastEvaluatedJavascript());
        assertTrue(activity.inputEnabled);

        activity.binding.etContent.setText("什么是光合作用");
        activity.binding.rlSend.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("sendQuestion") && script.contains("什么是光合作用"));
        // A real send locks input and shows the replying view; the page's onReplyFinish call below
        // restores inputEnabled and the input row.
        assertFalse(activity.inputEnabled);
        assertEquals(View.VISIBLE, activity.binding.rlParentReplyIng.getVisibility());

        pageCalls(web, "onReplyFinish", "{\"data\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.inputEnabled);
        assertEquals(View.VISIBLE, activity.binding.llParentInput.getVisibility());
    }
}
