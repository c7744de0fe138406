/*
 * Tests setting a password after an SMS code was confirmed. The phone and code arrive as extras,
 * and the user types the password twice. The finish button needs both fields, and a mismatch is
 * refused with a toast and no request. A matching pair sends the same reset path as the
 * forgot-password screen, with phone, code and password, then the screen finishes with RESULT_OK.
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

/** Setting a password with a confirmed SMS code: both inputs must match before the reset is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SetPwdActivityTest extends ScreenTest {

    /**
     * Same path as in SetNewPwdActivityTest; both screens end in this reset request.
     */
    private static final String RESET = "/sso/resetpwdwithsmscode";

    private SetPwdActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPwdActivity.class);
        intent.putExtra("phone", "13800138000");
        intent.putExtra("code", "135790");
        return Robolectric.buildActivity(SetPwdActivity.class, intent).setup().get();
    }

    @Test
    public void mismatchedPasswordsAreRefused() {
        SetPwdActivity activity = start();
        // The two entries differ only in the last character, so nothing but the match itself tells
        // them apart.
        activity.binding.etPwd.setText("abcdef1");
        activity.binding.etPwdAgain.setText("abcdef2");
        activity.binding.tvFinish.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_pwd_two_input_not), lastToast());
        assertEquals(0, server.requestCount(RESET));
    }

    @Test
    public void finishSendsTheResetAndCloses() throws Exception {
        SetPwdActivity activity = start();
        activity.binding.etPwd.setText("abcdef1");
        // One filled field is not enough; the button waits for the second.
        assertFalse(activity.binding.tvFinish.isEnabled());
        activity.binding.etPwdAgain.setText("abcdef1");
        assertTrue(activity.binding.tvFinish.isEnabled());
        activity.binding.tvFinish.performClick();
        waitForRequest(RESET);
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("13800138000") && body.contains("135790") && body.contains("abcdef1"));
        waitFor("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
