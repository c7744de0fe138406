package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.view.Display;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplayManager;

import java.time.Duration;

/** The screen-recording check test screen: a private display named like a recorder appearing is told as recording started, and its going away as recording stopped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestLandActivityTest extends ScreenTest {

    @Test
    public void aRecorderDisplayIsToldAsRecordingStartedAndStopped() {
        logIn();
        TestLandActivity activity = Robolectric.buildActivity(TestLandActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(null, lastToast());

        int id = ShadowDisplayManager.addDisplay("");
        DisplayManager displays = (DisplayManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.DISPLAY_SERVICE);
        Display recorder = displays.getDisplay(id);
        shadowOf(recorder).setName("Screen Recorder");
        shadowOf(recorder).setFlags(Display.FLAG_PRIVATE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("检测到录屏开始", lastToast());

        ShadowDisplayManager.removeDisplay(id);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("检测到录屏结束", lastToast());
    }
}
