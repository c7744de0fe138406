/*
 * Covers the mind-map screen: the URL it loads, the export row the page toggles, and the scan
 * flow. The scan flow runs in two steps through onActivityResult, called directly with the
 * screen's own request codes. A scan result starts the confirm screen with the text and mindmap=1.
 * The confirm screen's result is then sent to the page as a sendMindNeed script, which disables
 * send until the page calls onReplyFinish. Page-to-app calls go through the _dsbridge interface by
 * reflection, each followed by idling the main looper.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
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

import app.config.AppConfig;
import app.util.FileUtils3;

/** The AI mind map as the home tab opens it: the mind-map page for this Android version, the page switching the export button, and a scanned text going through the confirm screen (as a mind map) before it is sent to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartMindMapH5ActivityTest extends ScreenTest {

    private SmartMindMapH5Activity open() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartMindMapH5Activity.class);
        // The title extra is the only one given, and the asserted URL does not include it.
        intent.putExtra("title", "思维导图");
        return Robolectric.buildActivity(SmartMindMapH5Activity.class, intent).setup().get();
    }

    /** Calls the screen's bridge the way the page's script does: _dsbridge.call(method, {"data": arg}). */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    @Test
    public void theMindMapPageOpensAndSwitchesTheExportButton() throws Exception {
        SmartMindMapH5Activity activity = open();
        WebView web = activity.binding.dWebView;
        // The URL appends the running SDK level and isHarmonyOs=0; the expected value reads
        // Build.VERSION.SDK_INT so it matches whatever level Robolectric emulates.
        assertEquals(FileUtils3.getH5BaseUrl() + AppConfig.mindMapPage + "?androidversion=" + Build.VERSION.SDK_INT + "&isHarmonyOs=0",
                shadowOf(web).getLastLoadedUrl());

        // The page sends the flag as a string: 1 shows the export row and 0 hides it with GONE.
        pageCalls(web, "onSwitchExportShow", "{\"data\":\"1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.llExport.getVisibility());
        pageCalls(web, "onSwitchExportShow", "{\"data\":\"0\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.binding.llExport.getVisibility());
    }

    @Test
    public void aScannedTextIsConfirmedAsAMindMapThenSentToThePage() throws Exception {
        SmartMindMapH5Activity activity = open();
        WebView web = activity.binding.dWebView;

        // Both request codes are read from the activity, so the test follows whatever values it
        // uses; the result extra holds the recognized text.
        activity.onActivityResult(activity.scanRequestCode, Activity.RESULT_OK, new Intent().putExtra("result", "植物的结构"));
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShadowSmartChatScanResultActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("植物的结构", confirm.getStringExtra("result"));
        assertEquals(1, confirm.getIntExtra("mindmap", 0));

        // The text that must reach the page is the one returned under scanCommitResult.
        activity.onActivityResult(activity.scanCommitRequestCode, Activity.RESULT_OK,
                new Intent().putExtra("scanCommitResult", "植物的根茎叶"));
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("sendMindNeed") && script.contains("植物的根茎叶"));
        assertFalse(activity.binding.rlSend.isEnabled());

        pageCalls(web, "onReplyFinish", "{\"data\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.binding.rlSend.isEnabled());
    }
}
