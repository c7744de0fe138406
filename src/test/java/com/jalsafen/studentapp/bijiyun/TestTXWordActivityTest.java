/*
 * Checks the pen writing board's web chat. Opening loads the chat page and asks the stub server
 * for a speech token. The mute toggle flips its label and tells the page through evaluated script.
 * Page calls into the bridge are answered through the dsbridge callback or change the record mode
 * label. Tests reach the bridge by reflection, as page script would, and idle the main looper
 * before checking results.
 */
package com.jalsafen.studentapp.bijiyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

import java.lang.reflect.Method;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.SpUtil;

/** The pen writing board with its AI chat page, as the pen connection screen opens it: the chat page and the speech token from the server, the mute switch told to the page, and the page's calls for the last paper and the record mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestTXWordActivityTest extends ScreenTest {

    private static TestTXWordActivity open() {
        return Robolectric.buildActivity(TestTXWordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestTXWordActivity.class)).setup().get();
    }

    /** Calls the screen's bridge the way the page's script does: _dsbridge.call(method, argJson). */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        // Fetches the object registered under _dsbridge and invokes its call(String, String)
        // reflectively; setAccessible lets the call through even if the bridge class is not
        // public.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    @Test
    public void theChatPageOpensWithTheSpeechTokenAndTheMuteSwitchIsToldToIt() throws Exception {
        logIn();
        // The stub answers the token request with code 10000, and the screen's token and appKey
        // fields are checked only after waiting for that request.
        server.setBaseBean("/aienpractice/getasrtoken", 10000, "ok",
                "{\"token\":\"tk-1\",\"appkey\":\"ak-1\",\"asrtime\":30}");
        TestTXWordActivity activity = open();
        WebView web = activity.d_web_view;
        assertEquals(FileUtils3.getWebBaseUrl() + AppConfig.dzbChatPage, shadowOf(web).getLastLoadedUrl());
        waitForRequest("/aienpractice/getasrtoken");
        assertEquals("tk-1", activity.token);
        assertEquals("ak-1", activity.appKey);

        TextView mute = activity.findViewById(R.id.tv_mute);
        // Each tap toggles mute: the first sends isMute 1 and the second isMute 0, while the label
        // names the action the next tap will take.
        activity.findViewById(R.id.ll_mute).performClick();
        assertEquals("打开声音", mute.getText().toString());
        // The page gets {"isMute":1} (escaped inside the bridge's message); compare without the escapes.
        String script = shadowOf(web).getLastEvaluatedJavascript().replace("\\", "");
        assertTrue(script, script.contains("\"method\":\"isMute\"") && script.contains("{\"isMute\":1}"));

        activity.findViewById(R.id.ll_mute).performClick();
        assertEquals("关闭声音", mute.getText().toString());
        script = shadowOf(web).getLastEvaluatedJavascript().replace("\\", "");
        assertTrue(script, script.contains("{\"isMute\":0}"));
    }

    @Test
    public void thePageGetsTheLastPaperAndSetsTheRecordMode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The stored last page number and page id are what getPageInfo must hand back.
        SpUtil.put(app, "LastPageNumber", "100123");
        SpUtil.put(app, "LastPageID", "pg-9");
        TestTXWordActivity activity = open();
        WebView web = activity.d_web_view;

        // The _dscbstub value names the page's callback, so the answer comes back as a
        // window.dscb7(...) call carrying pg-9 and 100123.
        pageCalls(web, "getPageInfo", "{\"data\":\"\",\"_dscbstub\":\"dscb7\"}");
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("window.dscb7(") && script.contains("pg-9") && script.contains("100123"));

        // Mode 2 shows the intercom-mode label and turns realtime voice off.
        pageCalls(web, "notifyRecordMode", "{\"data\":{\"mode\":2}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("对讲模式", ((TextView) activity.findViewById(R.id.tv_record_mode)).getText().toString());
        assertEquals(false, activity.realtimeVoiceMode);
    }
}
