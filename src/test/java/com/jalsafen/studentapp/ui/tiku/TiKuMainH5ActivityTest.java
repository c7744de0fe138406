/*
 * Tests the H5 question bank screen through its WebView. It checks the URL the screen loads. It
 * calls the page's JavaScript bridge by reflection the way the page script would. It also feeds
 * scan results into onActivityResult and reads back the script the screen evaluates. The chat call
 * is made twice: first with no permissions, which must bring up the authorization dialog, and
 * again after storage and microphone are granted, which must start the chat activity. The main
 * looper is idled after each call so any posted work has run before the asserts.
 */
package com.jalsafen.studentapp.ui.tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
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

/** The AI question bank (AI题库) page as the more-links screen opens it: its page, the page's question chat asking for storage and microphone first and then opening the chat for that question, and a scan result handed back to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TiKuMainH5ActivityTest extends ScreenTest {

    /**
     * The helper logs in before building, so the screen starts with a session.
     */
    private TiKuMainH5Activity open() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TiKuMainH5Activity.class);
        return Robolectric.buildActivity(TiKuMainH5Activity.class, intent).setup().get();
    }

    /** Calls the screen's bridge the way the page's script does: _dsbridge.call(method, {"data": arg}). */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        // This returns the object the screen registered on the WebView under the name "_dsbridge".
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        // getMethod finds only public methods, but the bridge's class may not be public. Without
        // setAccessible, invoke would throw IllegalAccessException.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The bridge's String reply is passed back; neither test reads it.
        return (String) call.invoke(bridge, method, argJson);
    }

    @Test
    public void thePagesQuestionChatAsksForPermissionsFirstThenOpensTheChat() throws Exception {
        TiKuMainH5Activity activity = open();
        WebView web = activity.binding.dWebView;
        // The page is the web base URL joined with the page path from AppConfig.
        assertEquals(FileUtils3.getWebBaseUrl() + AppConfig.imTikuIndexPage, shadowOf(web).getLastLoadedUrl());

        pageCalls(web, "goToTiKuChat", "{\"data\":{\"questionid\":\"qs-11\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        // No chat yet: the permissions are not granted at this point.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("授权提示", ((TextView) ask.findViewById(R.id.title)).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // A different id, qs-12, proves the started chat came from this second call and not the
        // first.
        pageCalls(web, "goToTiKuChat", "{\"data\":{\"questionid\":\"qs-12\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(TiKuChatH5Activity.class.getName(), chat.getComponent().getClassName());
        assertEquals("qs-12", chat.getStringExtra("questionid"));
    }

    @Test
    public void aScanResultIsHandedToThePage() {
        TiKuMainH5Activity activity = open();
        WebView web = activity.binding.dWebView;
        // A known script is evaluated first, so the screen's reaction to a cancelled result can be
        // told apart from the absence of one.
        web.evaluateJavascript("marker()", null);
        // A cancelled result must not reach the page even when it carries a result extra.
        activity.onActivityResult(activity.scanRequestCode, Activity.RESULT_CANCELED, new Intent().putExtra("result", "x"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("marker()", shadowOf(web).getLastEvaluatedJavascript());

        activity.onActivityResult(activity.scanRequestCode, Activity.RESULT_OK, new Intent().putExtra("result", "勾股定理"));
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        // Passing the script as the message shows what was actually evaluated if the check fails.
        assertTrue(script, script.contains("callH5ScanResult") && script.contains("勾股定理"));
    }
}
