/*
 * Robolectric tests of the launch screen with no application override, so the app's own
 * application class runs. start() builds the activity and advances the main looper 500 ms so the
 * delayed first step can happen. The tests tap the privacy dialog's agree or exit button and check
 * which activity, if any, is started next and whether the screen finishes. Agreement made in one
 * start carries over to a later start within the same test.
 */
package com.jalsafen.studentapp.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.account.LoginActivity;
import com.jalsafen.studentapp.widget.dialog.PrivacyPolicyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The app's start, from the manifest's BaseApp and launcher: the privacy dialog and the route on. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private WelcomeActivity start() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The dialog is shown after a delay; the paused main looper needs its clock moved forward
        // for it to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    @Test
    public void firstStartShowsThePrivacyDialogAndAgreeGoesToLogin() {
        WelcomeActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyPolicyDialog);
        assertTrue(dialog.isShowing());
        // Nothing is started while the dialog waits for an answer.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        ((TextView) dialog.findViewById(R.id.tv_agree)).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // After agreeing, the launch screen finishes as it routes on.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSecondStartAfterAgreeingSkipsTheDialog() {
        WelcomeActivity first = start();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree)).performClick();
        // Reset clears the latest dialog, so the null check below proves the second start showed
        // none.
        ShadowDialog.reset();

        WelcomeActivity second = start();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        // The two starts are separate instances, so the skip comes from the remembered agreement
        // and not from a reused screen.
        assertFalse(first == second);
    }

    @Test
    public void exitLeavesWithoutRouting() {
        // Exit must finish the screen without starting any other activity.
        WelcomeActivity activity = start();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit)).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aScreenGoneBeforeTheDelayShowsNoDialog() {
        // The screen is destroyed before the delay elapses; when the delayed step fires afterwards
        // it must not show a dialog.
        Robolectric.buildActivity(WelcomeActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
