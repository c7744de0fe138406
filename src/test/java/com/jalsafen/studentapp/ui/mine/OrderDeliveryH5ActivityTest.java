/*
 * Tests the logistics web screen from the page's side only. pageCalls plays the page script on the
 * registered bridge, and the checks read the loaded URL, the system clipboard and whether the
 * activity is finishing. The copy call's answer is read as it returns, while the close call is
 * checked only after the main looper is idled.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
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

/** The order delivery (logistics) page the mine tab opens: it loads the logistics page, the page's copy call puts the text on the clipboard and its close call closes the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderDeliveryH5ActivityTest extends ScreenTest {

    /** Calls the screen's bridge the way the page's script does: _dsbridge.call(method, {"data": arg}). */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        // getMethod finds the public call(String, String) of whatever object is registered as
        // _dsbridge; setAccessible lets it run even when that class is not public.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    @Test
    public void theLogisticsPageCopiesTextAndClosesTheScreen() throws Exception {
        logIn();
        OrderDeliveryH5Activity activity = Robolectric.buildActivity(OrderDeliveryH5Activity.class).setup().get();
        WebView web = activity.binding.dWebView;
        // The URL is the web base URL joined with AppConfig.wuLiuIndexPage.
        assertEquals(FileUtils3.getWebBaseUrl() + AppConfig.wuLiuIndexPage, shadowOf(web).getLastLoadedUrl());

        // The data here is a plain string rather than an object, and the answer returned to the
        // page must name onCopy.
        String answer = pageCalls(web, "onCopy", "{\"data\":\"SF1234567\"}");
        assertTrue(answer, answer.contains("onCopy"));
        // The clipboard is read back from the application's clipboard service, and its first item
        // must be the copied text.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Checked before the close call, so a later true can only come from btnClosePage.
        assertFalse(activity.isFinishing());
        pageCalls(web, "btnClosePage", "{\"data\":\"\"}");
        // Idling runs whatever the bridge posted to the main thread before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
