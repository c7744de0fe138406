/*
 * Builds the scan intent the way the integrator would from a host activity, checks that it targets
 * the custom scanner, then starts the scanner from it. The back row finishes the scanner.
 */
package com.jalsafen.studentapp.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.zxing.integration.android.IntentIntegrator;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The QR scanner opened by IntentIntegrator. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomCaptureActivityTest extends ScreenTest {

    @Test
    public void scanStartsAndBackCloses() {
        // IntentIntegrator needs an activity to build its intent, so a bare one is set up as the
        // host.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentIntegrator integrator = new IntentIntegrator(host);
        integrator.setCaptureActivity(CustomCaptureActivity.class);
        // setCaptureActivity must come before createScanIntent for the intent to name the custom
        // screen.
        Intent scan = integrator.createScanIntent();
        assertEquals(CustomCaptureActivity.class.getName(), scan.getComponent().getClassName());

        // Started with the integrator's own intent so it sees the same extras as in the app.
        CustomCaptureActivity activity = Robolectric.buildActivity(CustomCaptureActivity.class, scan).setup().get();
        assertFalse(activity.isFinishing());
        activity.binding.llBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
