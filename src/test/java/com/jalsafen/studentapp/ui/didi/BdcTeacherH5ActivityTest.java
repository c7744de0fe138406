/*
 * Checks the bdc teacher H5 screen through the same bridge the page's script calls. open logs in
 * and builds the screen. pageCalls finds the object registered as _dsbridge and invokes its call
 * method by reflection, with a method name and a JSON argument wrapped under data. Each call is
 * followed by idle on the main looper before the outcome is checked. An empty url or videoUrl must
 * do nothing; a filled one loads the preview or starts the player with the given orientation flag.
 */
package com.jalsafen.studentapp.ui.didi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

import app.config.AppConfig;
import app.util.FileUtils3;

/** The teacher (bdc) H5 page as the mine tab opens it: the teacher page, the page's download call opening the file in the preview, and its video call opening the player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BdcTeacherH5ActivityTest extends ScreenTest {

    /**
     * Used by both tests; no server answers are queued for it.
     */
    private BdcTeacherH5Activity open() {
        logIn();
        return Robolectric.buildActivity(BdcTeacherH5Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), BdcTeacherH5Activity.class)).setup().get();
    }

    /** Calls the screen's bridge the way the page's script does: _dsbridge.call(method, {"data": arg}). */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        // Looked up by name on the WebView's shadow, so the name must match the one the screen
        // registers.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // setAccessible lets the reflective call go through even if the bridge class is not
        // public.
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    @Test
    public void theTeacherPageOpensAndItsDownloadIsPreviewed() throws Exception {
        BdcTeacherH5Activity activity = open();
        // The expected address is the H5 base URL followed by the teacher page path from
        // AppConfig.
        assertEquals(FileUtils3.getH5BaseUrl() + AppConfig.bdcTeacherPage,
                shadowOf(activity.binding.dWebView).getLastLoadedUrl());

        // An empty url must leave the preview WebView with no loaded address.
        pageCalls(activity.binding.dWebView, "btnDownLoad", "{\"data\":{\"url\":\"\",\"pdfshowname\":\"p\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity.binding.dWebViewPreview).getLastLoadedUrl());

        pageCalls(activity.binding.dWebView, "btnDownLoad",
                "{\"data\":{\"url\":\"https://h5.example/paper/12\",\"pdfshowname\":\"paper12\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://h5.example/paper/12", shadowOf(activity.binding.dWebViewPreview).getLastLoadedUrl());
    }

    @Test
    public void thePagesVideoCallOpensThePlayer() throws Exception {
        BdcTeacherH5Activity activity = open();
        // Without a videoUrl, no activity may start.
        pageCalls(activity.binding.dWebView, "onFullScreenVideoByUrl", "{\"data\":{\"videoUrl\":\"\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        pageCalls(activity.binding.dWebView, "onFullScreenVideoByUrl",
                "{\"data\":{\"videoUrl\":\"https://v.example/a.mp4\",\"islandscape\":1}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodVideoPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://v.example/a.mp4", started.getStringExtra("videourl"));
        // getIntExtra falls back to 0, so reading 1 proves the flag was copied into the intent.
        assertEquals(1, started.getIntExtra("islandscape", 0));
    }
}
