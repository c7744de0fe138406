/*
 * Tests the screen that confirms a TV login from a scanned code. The helper opens it with a fixed
 * qrcontent extra. The tests cover three cases: unticking the agreement blocks the request with a
 * toast; a click sends the scanned content; a refusal re-enables the button and keeps the success
 * panel hidden.
 */
package com.jalsafen.studentapp.ui.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Confirming a TV login from a scanned code: the agreement gate, the scanned content sent, the success panel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanLoginTvActivityTest extends ScreenTest {

    private static final String CONFIRM = "/tvbase/conformlogin";

    /**
     * The helper logs in before building; every test opens the screen with the same qr content,
     * qr-tv-456.
     */
    private ScanLoginTvActivity start() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanLoginTvActivity.class);
        intent.putExtra("qrcontent", "qr-tv-456");
        return Robolectric.buildActivity(ScanLoginTvActivity.class, intent).setup().get();
    }

    @Test
    public void withoutAgreementNothingIsSent() {
        ScanLoginTvActivity activity = start();
        // One click unticks the agreement. The second test sends a request without touching it, so
        // it starts ticked.
        activity.binding.llAgreeCheckBox.performClick();
        activity.binding.tvLogin.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_tip_read_login_agreement), lastToast());
        // A count of zero shows the agreement check runs before any network call.
        assertEquals(0, server.requestCount(CONFIRM));
    }

    @Test
    public void loginSendsTheScannedContent() throws Exception {
        ScanLoginTvActivity activity = start();
        activity.binding.tvLogin.performClick();
        // The button is disabled at the moment of the click, before any answer arrives, and stays
        // disabled after a successful confirm.
        assertFalse(activity.binding.tvLogin.isEnabled());
        waitForRequest(CONFIRM);
        // After the wait, the last recorded request is the confirm call.
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("\"qrcontent\":\"qr-tv-456\""));
        assertFalse(activity.binding.tvLogin.isEnabled());
        // A successful confirm shows no toast.
        assertEquals(null, lastToast());
    }

    @Test
    public void refusalIsShownAndLoginCanBeRetried() throws Exception {
        // Stubbed before start. The non-success code 20001 and its message must come back as the
        // toast, and the data is "null".
        server.setBaseBean(CONFIRM, 20001, "二维码已过期", "null");
        ScanLoginTvActivity activity = start();
        activity.binding.tvLogin.performClick();
        waitForRequest(CONFIRM);
        waitFor("the refusal", () -> "二维码已过期".equals(lastToast()));
        assertTrue(activity.binding.tvLogin.isEnabled());
        assertEquals(View.GONE, activity.binding.llParentLoginSuccess.getVisibility());
    }
}
