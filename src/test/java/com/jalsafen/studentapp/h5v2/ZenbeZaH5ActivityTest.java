/*
 * Opens the AI course screen twice, with and without a webUrl extra, and checks that it either
 * loads that address or shows a toast and finishes.
 */
package com.jalsafen.studentapp.h5v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The AI course page loads the page it is given and refuses to open without one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZenbeZaH5ActivityTest extends ScreenTest {

    @Test
    public void theGivenCoursePageIsLoaded() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZenbeZaH5Activity.class);
        // The address goes through unchanged: the web view's current URL must match it exactly,
        // query string included.
        intent.putExtra("webUrl", "http://127.0.0.1/aicourse?courseid=c1&contentid=k9");
        ZenbeZaH5Activity activity = Robolectric.buildActivity(ZenbeZaH5Activity.class, intent).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals("http://127.0.0.1/aicourse?courseid=c1&contentid=k9",
                activity.binding.dWebView.getUrl());
    }

    @Test
    public void withoutAnAddressItSaysSoAndCloses() {
        // No webUrl extra is given, so setup runs with the address missing.
        ZenbeZaH5Activity activity = Robolectric.buildActivity(ZenbeZaH5Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZenbeZaH5Activity.class)).setup().get();
        // The toast says the page address is empty, and the screen finishes itself.
        assertEquals("页面地址为空", lastToast());
        assertTrue(activity.isFinishing());
    }
}
