/*
 * Builds the interactive course screen from intents shaped like its two callers and checks what
 * setup() does with the title, the orientation and the close button, then feeds it a landscape
 * configuration. The page side is played by calling the bridge on the system web view inside the
 * X5 one. Orientation requests from the page are read only after idling the main looper.
 */
package com.jalsafen.studentapp.ui.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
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

/** The interactive course page: opened from a course app item it shows the item's title and the asked orientation, and in landscape swaps the title for a close button; the GeoGebra page keeps no close button; the page can turn the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebH5CourseHdActivityTest extends ScreenTest {

    /** The system web view inside the X5 one (no X5 core on the JVM): it holds the bridge and the loaded page. */
    private static WebView system(com.tencent.smtt.sdk.WebView x5) {
        return (WebView) x5.getView();
    }

    /**
     * Invokes the named page method on the bridge by reflection and returns its reply string; it
     * does not idle the looper, so callers do that themselves.
     */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    private static Configuration landscape(WebH5CourseHdActivity activity) {
        // Copies the current configuration, so orientation is the only field that differs from
        // what the activity already has.
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        return config;
    }

    @Test
    public void aCourseAppItemShowsItsTitleAndOrientation() {
        logIn();
        // As CourseHdAppFragment opens an item with direction 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebH5CourseHdActivity.class);
        intent.putExtra("webUrl", "https://h5.example/hd/lesson-3");
        intent.putExtra("isShowTitle", true);
        intent.putExtra("pageTitle", "Lesson three");
        // Passed as an ActivityInfo constant, so the requested orientation can be compared with
        // the same constant below.
        intent.putExtra("screenOrientation", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        WebH5CourseHdActivity activity = Robolectric.buildActivity(WebH5CourseHdActivity.class, intent).setup().get();

        // getUrl is read on the X5 view itself here, while the bridge calls go to the system view
        // inside it.
        assertEquals("https://h5.example/hd/lesson-3", activity.binding.dWebView.getUrl());
        assertEquals(View.VISIBLE, activity.binding.llParentTitle.getVisibility());
        assertEquals("Lesson three", activity.binding.llTitle.tvTitleContent.getText().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // Called directly because Robolectric does not rotate the screen; this is the only
        // landscape event the activity sees.
        activity.onConfigurationChanged(landscape(activity));
        // In landscape the title bar is GONE while the close button is VISIBLE, so the screen
        // still offers a way to leave.
        assertEquals(View.GONE, activity.binding.llParentTitle.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.llCloseBtn.getVisibility());
    }

    @Test
    public void theGeoGebraPageHasNoCloseButtonAndThePageTurnsTheScreen() throws Exception {
        logIn();
        // As the home tab opens the GeoGebra tool.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebH5CourseHdActivity.class);
        // The URL is the H5 base plus the tool's page constant; the close-button check below
        // depends on this page.
        intent.putExtra("webUrl", FileUtils3.getH5BaseUrl() + AppConfig.ggbIndexPage);
        intent.putExtra("isShowTitle", false);
        // 0 is the value of ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
        intent.putExtra("screenOrientation", 0);
        WebH5CourseHdActivity activity = Robolectric.buildActivity(WebH5CourseHdActivity.class, intent).setup().get();

        assertEquals(View.GONE, activity.binding.llParentTitle.getVisibility());
        activity.onConfigurationChanged(landscape(activity));
        // Even in landscape the close button stays GONE for this page.
        assertEquals(View.GONE, activity.binding.llCloseBtn.getVisibility());

        // The page uses its own numbering: as the two asserts show, 2 maps to portrait and 1 to
        // landscape, unlike the ActivityInfo values.
        pageCalls(system(activity.binding.dWebView), "setScreenOrientation", "{\"data\":{\"orientation\":2}}");
        // Idled so any work the bridge call posted to the main thread has run before the requested
        // orientation is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        pageCalls(system(activity.binding.dWebView), "setScreenOrientation", "{\"data\":{\"orientation\":1}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }
}
