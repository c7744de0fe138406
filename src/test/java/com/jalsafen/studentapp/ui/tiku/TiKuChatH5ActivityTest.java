/*
 * Tests the chat web screen opened for one question. It must load the chat page from the H5 base
 * with the question id as a query, and it must request a speech token. The page's script calls
 * into the screen through the object registered as _dsbridge, which the helper reaches by
 * reflection. Each call is followed by idling the main looper, so that work the screen posts there
 * has run before the checks. Calling the close method with 1 must show a confirmation that
 * finishes the screen on its right button; calling it with 0 must finish the screen at once.
 */
package com.jalsafen.studentapp.ui.tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

/** The AI question-bank chat as the question-bank page opens it: the chat page of that question and the speech token request, the page's article entry shown, and the page's close asking first for "1" but closing at once otherwise. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TiKuChatH5ActivityTest extends ScreenTest {

    /**
     * Logs in and starts the screen with question id qs-12, which must appear in the loaded URL.
     */
    private TiKuChatH5Activity open() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TiKuChatH5Activity.class);
        intent.putExtra("questionid", "qs-12");
        return Robolectric.buildActivity(TiKuChatH5Activity.class, intent).setup().get();
    }

    /** Calls the screen's bridge the way the page's script does: _dsbridge.call(method, {"data": arg}). */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        // The bridge is reached only as an Object, so its call method is looked up by name and
        // made accessible before it is invoked.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    @Test
    public void theQuestionsChatOpensAndThePageShowsTheArticleEntry() throws Exception {
        TiKuChatH5Activity activity = open();
        WebView web = activity.binding.dWebView;
        assertEquals(FileUtils3.getH5BaseUrl() + AppConfig.imTikuChatPage + "?questionid=qs-12", shadowOf(web).getLastLoadedUrl());
        waitForRequest("/enchat/getasrtoken");

        // The argument is wrapped in a data field, as the page sends it; an empty string is enough
        // to show the entry.
        pageCalls(web, "onShowArticleEnter", "{\"data\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.llSeeArticle.getVisibility());
    }

    @Test
    public void thePagesCloseAsksFirstForOneAndClosesAtOnceOtherwise() throws Exception {
        TiKuChatH5Activity activity = open();
        WebView web = activity.binding.dWebView;
        pageCalls(web, "btnClosePage", "{\"data\":\"1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确认要结束学习么？", ((TextView) ask.findViewById(R.id.title)).getText().toString());
        ask.findViewById(R.id.btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // A second screen is opened because the first has already finished.
        TiKuChatH5Activity other = open();
        pageCalls(other.binding.dWebView, "btnClosePage", "{\"data\":\"0\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());
    }
}
