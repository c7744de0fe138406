/*
 * Tests the last step of the forgot-password flow. start hands the phone and the SMS code to the
 * screen as intent extras, so the user only types the new password. A three-character password
 * enables the button but is refused on click. An accepted password is sent together with both
 * extras, after which the screen finishes with RESULT_OK.
 */
package com.jalsafen.studentapp.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Forgot password, last step: the new password's rule and the reset request with phone and code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SetNewPwdActivityTest extends ScreenTest {

    private static final String RESET = "/sso/resetpwdwithsmscode";

    private SetNewPwdActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetNewPwdActivity.class);
        // The extras are keyed phone and code; the reset body is later checked for both values, so
        // they must reach the request.
        intent.putExtra("phone", "13800138000");
        intent.putExtra("code", "246810");
        return Robolectric.buildActivity(SetNewPwdActivity.class, intent).setup().get();
    }

    @Test
    public void shortPasswordIsRefused() {
        SetNewPwdActivity activity = start();
        assertFalse(activity.binding.tvCommit.isEnabled());
        // Any text enables the button; the length rule runs only on click.
        activity.binding.etInputPwd.setText("123");
        assertTrue(activity.binding.tvCommit.isEnabled());
        activity.binding.tvCommit.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_pwd_format_error), lastToast());
        // The refusal happens before any request is sent.
        assertEquals(0, server.requestCount(RESET));
    }

    @Test
    public void commitResetsWithPhoneAndCodeAndFinishes() throws Exception {
        SetNewPwdActivity activity = start();
        activity.binding.etInputPwd.setText("newpass1");
        activity.binding.tvCommit.performClick();
        waitForRequest(RESET);
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("13800138000") && body.contains("246810") && body.contains("newpass1"));
        waitFor("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
