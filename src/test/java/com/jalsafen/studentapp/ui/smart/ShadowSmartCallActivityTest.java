package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The AI voice call the chat opens: it shows loading, starts listening a second later, pauses on the pause button (nothing records), listens again on play, and the hang-up button ends the call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShadowSmartCallActivityTest extends ScreenTest {

    @Test
    public void theCallListensPausesResumesAndHangsUp() throws InterruptedException {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShadowSmartCallActivity.class);
        ActivityController<ShadowSmartCallActivity> controller = Robolectric.buildActivity(ShadowSmartCallActivity.class, intent).setup();
        ShadowSmartCallActivity activity = controller.get();
        try {
            assertEquals(activity.stateLoading, activity.state);
            assertEquals(View.VISIBLE, activity.binding.llBottomStatusLoading.getVisibility());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertEquals(activity.stateRecording, activity.state);
            assertEquals(View.VISIBLE, activity.binding.llBottomStatusRecording.getVisibility());
            // The worker thread opens the recorder; a person pauses only once it is listening.
            waitFor("the recorder", () -> activity.audioRecord != null);

            activity.binding.ivCallPause.performClick();
            assertEquals(activity.statePaused, activity.state);
            assertFalse(activity.recording);
            assertEquals(View.VISIBLE, activity.binding.ivCallPlay.getVisibility());

            activity.binding.ivCallPlay.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(activity.stateRecording, activity.state);

            activity.binding.ivCallStop.performClick();
            assertTrue(activity.isFinishing());
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
