/*
 * Opens the instruction list screen, checks the page it loads, then plays the page's onUse call
 * through the _dsbridge interface by reflection. The chosen text must come back unchanged under
 * the content extra of a RESULT_OK result, and the activity must finish.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/** The instruction list (指令大全) the AI chat opens: its page, and the instruction the page's "use" picks handed back to the chat as the result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShadowSmartInstructH5ActivityTest extends ScreenTest {

    @Test
    public void thePickedInstructionIsHandedBackToTheChat() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShadowSmartInstructH5Activity.class);
        ShadowSmartInstructH5Activity activity = Robolectric.buildActivity(ShadowSmartInstructH5Activity.class, intent).setup().get();
        WebView web = activity.binding.dWebView;
        assertEquals(FileUtils3.getBaseUrl() + AppConfig.zhiLingPage, shadowOf(web).getLastLoadedUrl());

        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The argument is JSON whose data field is the instruction text; the looper is idled so
        // posted work has run before the result is read.
        call.invoke(bridge, "onUse", "{\"data\":\"帮我写一篇作文\"}");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("帮我写一篇作文", shadowOf(activity).getResultIntent().getStringExtra("content"));
    }
}
