package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The web view test screen: the one-for-one list page, with JavaScript on (its hash routes need it) and software drawing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestWebActivityTest extends ScreenTest {

    @Test
    public void theOneForOnePageLoadsWithJavaScript() {
        logIn();
        TestWebActivity activity = Robolectric.buildActivity(TestWebActivity.class).setup().get();
        // The system web view inside the X5 one (no X5 core on the JVM) holds the loaded page.
        android.webkit.WebView system = (android.webkit.WebView) activity.binding.webview.getView();
        assertEquals("https://apph5.lessonhub.example/#/pages/oneforone/list", shadowOf(system).getLastLoadedUrl());
        assertTrue(system.getSettings().getJavaScriptEnabled());
        assertEquals(View.LAYER_TYPE_SOFTWARE, activity.binding.webview.getLayerType());
    }
}
