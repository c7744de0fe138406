/*
 * Checks the history list screen, opened with no extras. It loads the list page with no query
 * string. A page call to onJumpJtInfo, whose data is a session id, then starts the session info
 * screen with that id as "sessionid".
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

/** The explanation history list (no caller in the app; it reads no extras): its page, and a session the page picks opened in the session screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiJtHistoryListActivityTest extends ScreenTest {

    @Test
    public void theListOpensAndThePickedSessionOpensItsScreen() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiJtHistoryListActivity.class);
        AiJtHistoryListActivity activity = Robolectric.buildActivity(AiJtHistoryListActivity.class, intent).setup().get();
        WebView web = activity.binding.dWebView;
        // The expected URL has no query part, unlike the info page, because the intent carries
        // nothing.
        assertEquals(FileUtils3.getBaseUrl() + AppConfig.aiJtHistoryListPage, shadowOf(web).getLastLoadedUrl());

        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // Here "data" is a bare string rather than an object, and "s-31" is the id that must
        // arrive as the extra.
        call.invoke(bridge, "onJumpJtInfo", "{\"data\":\"s-31\"}");
        // The activity start may be posted to the main thread, so the looper is drained before
        // getNextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(AiJtHistoryInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("s-31", info.getStringExtra("sessionid"));
    }
}
