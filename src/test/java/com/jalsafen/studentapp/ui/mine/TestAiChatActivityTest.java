/*
 * Checks that the AI Q&A test screen loads its page under the web base URL, asks for a speech
 * token, and reacts to calls its page makes over the bridge. pageCalls invokes the "_dsbridge"
 * object's call method by reflection, as page script would. After each call the main looper is
 * idled so any UI change the handler posts has run. Order matters at the end: back is tried first
 * and must leave the screen open, then btnClosePage must finish it.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

import app.util.FileUtils3;

/** The AI Q&A test screen: it loads the Q&A page and asks for a speech token; the page hides and shows its area and closes the screen, which back alone does not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestAiChatActivityTest extends ScreenTest {

    private static final String TOKEN = "/enchat/getasrtoken";

    /**
     * Same route as page script: find the interface named "_dsbridge" on the web view, then call
     * its call(String, String) with a method name and a JSON argument.
     */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void thePageHidesAndShowsItsAreaAndClosesTheScreen() throws Exception {
        logIn();
        TestAiChatActivity activity = Robolectric.buildActivity(TestAiChatActivity.class).setup().get();
        WebView web = activity.binding.dWebView;
        assertEquals(FileUtils3.getWebBaseUrl() + "pages/wordplayer/testaiqa", shadowOf(web).getLastLoadedUrl());
        assertOnScreen("the page's area", activity.binding.llWeb);
        // The token request goes out during startup. Waiting for it here means the bridge calls
        // below run after that request has been made.
        waitForRequest(TOKEN);

        pageCalls(web, "onHideWeb", "{\"data\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // onHideWeb must take the area out of the layout (GONE, not just INVISIBLE); onShowWeb
        // must bring it back.
        assertEquals(View.GONE, activity.binding.llWeb.getVisibility());
        pageCalls(web, "onShowWeb", "{\"data\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.llWeb.getVisibility());

        // Back alone must not close the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Only the page's own close call finishes the screen, checked after the looper has run its
        // posted work.
        pageCalls(web, "btnClosePage", "{\"data\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
