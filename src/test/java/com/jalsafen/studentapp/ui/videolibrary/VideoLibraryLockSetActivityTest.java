/*
 * Tests the screen that locks the video library. The typelist extra fills the choices. Confirming
 * and accepting the dialog starts a 30 s countdown dialog, advanced here with idleFor on the main
 * looper. The lock request must not go out before the countdown ends. After it succeeds, the
 * screen finishes with RESULT_OK. The second test runs past the end of the countdown and checks
 * that the dialog closes with its count at 0.
 */
package com.jalsafen.studentapp.ui.videolibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Locking the video library: the first type is preselected, the chosen type is sent only after the 30 s countdown, and success closes with OK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoLibraryLockSetActivityTest extends ScreenTest {

    @Test
    public void theChosenLockIsSentAfterTheCountdown() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoLibraryLockSetActivity.class);
        intent.putStringArrayListExtra("typelist", new ArrayList<>(Arrays.asList("1小时", "2小时")));
        VideoLibraryLockSetActivity activity = Robolectric.buildActivity(VideoLibraryLockSetActivity.class, intent).setup().get();
        // With no choice made yet, the first type is preselected.
        assertEquals("1小时", activity.lockType);

        // Position 1 picks "2小时", which the request must carry instead of the preselected type.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, new View(activity), 1);
        activity.binding.tvConfirmLock.performClick();
        // The confirm dialog's right button is what starts the countdown.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();

        // At 20 s, short of 30, no lock request has been sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(0, server.requestCount("/bdvideo/lockbdvideo"));
        // Another 11 s reaches 31 s, past the countdown, so the request is now due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        waitForRequest("/bdvideo/lockbdvideo");
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/bdvideo/lockbdvideo")
                && r.body.contains("\"locktype\":\"2小时\"")));
        waitFor("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void theCountdownClosesAndStopsAtZero() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoLibraryLockSetActivity.class);
        intent.putStringArrayListExtra("typelist", new ArrayList<>(Arrays.asList("1小时")));
        VideoLibraryLockSetActivity activity = Robolectric.buildActivity(VideoLibraryLockSetActivity.class, intent).setup().get();
        activity.binding.tvConfirmLock.performClick();
        // After the confirm dialog is accepted, the latest dialog is the countdown.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        Dialog countDown = ShadowDialog.getLatestDialog();

        // 35 s is well past the end. The count must show 0, not a negative number, and the dialog
        // must be closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));
        assertFalse(countDown.isShowing());
        assertEquals("0", ((TextView) countDown.findViewById(R.id.tv_count)).getText().toString());
    }
}
