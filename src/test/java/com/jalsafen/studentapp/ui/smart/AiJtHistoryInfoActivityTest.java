/*
 * Checks a past session screen opened with a "sessionid" extra. It loads the history info page
 * with that id as the query, and when the page script calls onShowRunMode through the "_dsbridge"
 * interface, the run-mode label shows the runmodestr text.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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

/** One past explanation session as the explanation history opens it: the page of that session, and the run mode the page reports shown in the label. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiJtHistoryInfoActivityTest extends ScreenTest {

    @Test
    public void theSessionsPageOpensAndShowsTheRunModeItReports() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiJtHistoryInfoActivity.class);
        intent.putExtra("sessionid", "s-31");
        AiJtHistoryInfoActivity activity = Robolectric.buildActivity(AiJtHistoryInfoActivity.class, intent).setup().get();
        WebView web = activity.binding.dWebView;
        assertEquals(FileUtils3.getBaseUrl() + AppConfig.aiJtHistoryInfoPage + "?sessionid=s-31", shadowOf(web).getLastLoadedUrl());

        // The interface object's type is not visible here, so its call method is found by
        // reflection, and setAccessible lets the invoke succeed even if that class is not public.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The argument copies the page's JSON envelope with the payload under "data". Of the two
        // fields, only runmodestr is checked, as the label text; runmode is sent but never
        // asserted.
        call.invoke(bridge, "onShowRunMode", "{\"data\":{\"runmodestr\":\"分步讲解\",\"runmode\":\"stepmode\"}}");
        // Any UI work the bridge posts to the main thread runs here, before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.tvRunMode.getVisibility());
        assertEquals("分步讲解", activity.binding.tvRunMode.getText().toString());
    }
}
