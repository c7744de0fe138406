/*
 * Tests the WebView chat history screen opened with dialogueid "d-7". The loaded URL is the H5
 * base URL, then the history page path, then the dialogue id as a query parameter. The page's
 * actions are simulated through the JavaScript bridge the screen registers on the WebView: first
 * copy into the clipboard, then export into a new screen that carries the dialogue id and both
 * texts.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

import app.config.AppConfig;
import app.util.FileUtils3;

/** One AI chat dialogue's history as the history list opens it: the dialogue's page loads, the page's copy puts its text on the clipboard, and its export opens the export screen for this dialogue. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShadowSmartChatDetailH5ActivityTest extends ScreenTest {

    private ShadowSmartChatDetailH5Activity open() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShadowSmartChatDetailH5Activity.class);
        intent.putExtra("dialogueid", "d-7");
        return Robolectric.buildActivity(ShadowSmartChatDetailH5Activity.class, intent).setup().get();
    }

    /**
     * Finds the object registered as "_dsbridge" and invokes its call(method, argJson) by
     * reflection, as page script would. The main looper is then idled so work posted to the main
     * thread is done before asserting.
     */
    private static void pageCalls(WebView web, String method, String argJson) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // setAccessible lets the call through even when the bridge's class is not public.
        call.setAccessible(true);
        call.invoke(bridge, method, argJson);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDialoguesPageLoadsAndItsCopyFillsTheClipboard() throws Exception {
        ShadowSmartChatDetailH5Activity activity = open();
        assertEquals("会话详情", activity.binding.tvTitleContent.getText().toString());
        // The id is appended directly after "?dialogueid=".
        assertEquals(FileUtils3.getH5BaseUrl() + AppConfig.wanShiTongHistoryPage + "?dialogueid=d-7",
                shadowOf(activity.binding.dWebView).getLastLoadedUrl());

        // The argument is a JSON string whose data field holds the value; for copy it is the text
        // itself.
        pageCalls(activity.binding.dWebView, "onCopy", "{\"data\":\"光合作用是植物制造养分的过程\"}");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("光合作用是植物制造养分的过程", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void thePagesExportOpensTheExportScreenForThisDialogue() throws Exception {
        ShadowSmartChatDetailH5Activity activity = open();
        // For export, data is an object whose two fields become extras next to the screen's own
        // dialogue id.
        pageCalls(activity.binding.dWebView, "onExport", "{\"data\":{\"usercontent\":\"什么是光合作用\",\"aicontent\":\"植物利用光能……\"}}");
        Intent export = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShadowSmartChatExportH5Activity.class.getName(), export.getComponent().getClassName());
        assertEquals("d-7", export.getStringExtra("dialogueid"));
        assertEquals("什么是光合作用", export.getStringExtra("usercontent"));
        assertEquals("植物利用光能……", export.getStringExtra("aicontent"));
    }
}
