/*
 * Opens a saved mind map by its mapid and checks the page URL, which carries the id, the SDK level
 * and isHarmonyOs=0. Page-side calls go through the _dsbridge interface by reflection.
 * onRefreshTitle sets the title view. onOpenNative stores 1 under mind_map_is_open_native via
 * SpUtil, starts this same activity again with the same mapid and finishes the current one. Export
 * is driven by the button and must end in a callH5Export script.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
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
import app.util.SpUtil;

/** A saved mind map as the history list opens it: the page of that map, the page's title shown, export asking the page for the file once storage is granted, and the page's switch to the native view saving that choice and reopening the same map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartMindMapHistoryDetailActivityTest extends ScreenTest {

    private SmartMindMapHistoryDetailActivity open() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartMindMapHistoryDetailActivity.class);
        intent.putExtra("mapid", "map-5");
        return Robolectric.buildActivity(SmartMindMapHistoryDetailActivity.class, intent).setup().get();
    }

    /** Calls the screen's bridge the way the page's script does: _dsbridge.call(method, {"data": arg}). */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theMapsPageOpensShowsItsTitleAndExportAsksThePage() throws Exception {
        // Storage is granted before the activity is built, so the export click below can go on to
        // ask the page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        SmartMindMapHistoryDetailActivity activity = open();
        WebView web = activity.binding.dWebView;
        assertEquals(FileUtils3.getBaseUrl() + AppConfig.mindHistoryDetailPage + "?mapid=map-5&androidversion="
                + Build.VERSION.SDK_INT + "&isHarmonyOs=0", shadowOf(web).getLastLoadedUrl());
        assertOnScreen("the map's page", activity.binding.llParentContent);

        pageCalls(web, "onRefreshTitle", "{\"data\":\"植物的一生\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("植物的一生", activity.binding.tvMindTitle.getText().toString());

        activity.binding.llExport.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("callH5Export"));
    }

    @Test
    public void thePagesNativeSwitchIsSavedAndReopensTheSameMap() throws Exception {
        SmartMindMapHistoryDetailActivity activity = open();
        pageCalls(activity.binding.dWebView, "onOpenNative", "{\"data\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();

        // SpUtil.get returns the default -1 if nothing was stored, so reading 1 proves the choice
        // was saved.
        assertEquals(1, (int) (Integer) SpUtil.get(activity, "mind_map_is_open_native", -1));
        // The reopen is a fresh start of the same class with the same mapid, while the current
        // instance finishes.
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(SmartMindMapHistoryDetailActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("map-5", again.getStringExtra("mapid"));
        assertTrue(activity.isFinishing());
    }
}
