/*
 * Builds the online class screen without logging in or passing extras. It checks that the screen
 * loads its page under the web root path and asks for landscape. The page's jxExit call is played
 * through the _dsbridge interface by reflection. The string the bridge returns must mention
 * jxExit, and the activity must finish once the main looper is idled.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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

/** The online class topic page (no caller in the app, no extras): it opens in landscape on its page, and the page's exit call closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartOnLineClassActivityTest extends ScreenTest {

    @Test
    public void theClassOpensInLandscapeAndThePagesExitClosesIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartOnLineClassActivity.class);
        SmartOnLineClassActivity activity = Robolectric.buildActivity(SmartOnLineClassActivity.class, intent).setup().get();
        WebView web = activity.binding.dWebView;
        // This page is under getWebRootPath, not the base URLs the other screens here load from.
        assertEquals(FileUtils3.getWebRootPath() + AppConfig.onlineClassTopicPage, shadowOf(web).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // Unlike the other bridge calls in these tests, the return value is kept and checked.
        String answer = (String) call.invoke(bridge, "jxExit", "{\"data\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answer, answer.contains("jxExit"));
        assertTrue(activity.isFinishing());
    }
}
