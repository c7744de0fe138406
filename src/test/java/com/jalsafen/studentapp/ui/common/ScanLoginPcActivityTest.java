/*
 * Opens the PC-login confirmation screen with scanned content and a page title. It checks that the
 * title is shown and the image is hidden. Turning the agreement off blocks login with a toast and
 * sends nothing. With agreement left on, login sends the scanned content and the title changes on
 * success.
 */
package com.jalsafen.studentapp.ui.common;

import static org.junit.Assert.assertEquals;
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

/** Confirming a PC login from a scanned code: the page texts, the agreement gate and the scanned content sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanLoginPcActivityTest extends ScreenTest {

    /**
     * Server path that confirms the scanned login.
     */
    private static final String CONFIRM = "/user/conformqrlogin";

    /**
     * Logs in and opens the screen with the two extras it reads.
     */
    private ScanLoginPcActivity start() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanLoginPcActivity.class);
        intent.putExtra("qrcontent", "qr-pc-123");
        intent.putExtra("pagetitle", "电脑端登录确认");
        return Robolectric.buildActivity(ScanLoginPcActivity.class, intent).setup().get();
    }

    @Test
    public void withoutAgreementNothingIsSent() {
        ScanLoginPcActivity activity = start();
        assertEquals("电脑端登录确认", activity.binding.tvLoginDevice.getText().toString());
        assertEquals(View.GONE, activity.binding.ivImg.getVisibility());
        // The agreement starts checked, so one click on its row turns it off.
        activity.binding.llAgreeCheckBox.performClick();
        activity.binding.tvLogin.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_tip_read_login_agreement), lastToast());
        // The refusal happens before any request, so the confirm path was never called.
        assertEquals(0, server.requestCount(CONFIRM));
    }

    @Test
    public void loginSendsTheScannedContent() throws Exception {
        ScanLoginPcActivity activity = start();
        // With the agreement still on, login sends the confirmation.
        activity.binding.tvLogin.performClick();
        waitForRequest(CONFIRM);
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("\"qrcontent\":\"qr-pc-123\""));
        // The title changes once the reply is handled, so the test polls for it.
        waitFor("the confirmation", () -> "登录成功".equals(activity.binding.tvTitleContent.getText().toString()));
    }
}
