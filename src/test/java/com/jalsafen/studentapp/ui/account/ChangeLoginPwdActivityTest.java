/*
 * Tests the change-password screen. start logs in and checks that finish is disabled while the
 * fields are empty and enabled once old, new and repeated passwords are filled in. Different new
 * passwords are refused at once with a toast and no request. Matching ones send one modify
 * request, and the screen closes with RESULT_OK.
 */
package com.jalsafen.studentapp.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Changing the login password: the two new passwords must match; the change request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangeLoginPwdActivityTest extends ScreenTest {

    private static final String MODIFY = "/sso/modifypassword";

    private ChangeLoginPwdActivity start(String newPwd, String again) {
        logIn();
        ChangeLoginPwdActivity activity = Robolectric.buildActivity(ChangeLoginPwdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeLoginPwdActivity.class)).setup().get();
        // Checked before any text goes in, so the enabled check below proves that filling the
        // three fields is what turns finish on.
        assertFalse(activity.binding.tvFinish.isEnabled());
        activity.binding.etOldPwd.setText("oldpass1");
        activity.binding.etNewPwd.setText(newPwd);
        activity.binding.etNewPwdAgain.setText(again);
        assertTrue(activity.binding.tvFinish.isEnabled());
        return activity;
    }

    @Test
    public void mismatchedNewPasswordsAreRefused() {
        ChangeLoginPwdActivity activity = start("newpass1", "newpass2");
        activity.binding.tvFinish.performClick();
        // Read without waiting: the mismatch is refused within the click itself, before any
        // network step.
        assertEquals("两次输入新密码不一致", lastToast());
        assertEquals(0, server.requestCount(MODIFY));
    }

    @Test
    public void finishSendsOldAndNewPasswords() throws Exception {
        ChangeLoginPwdActivity activity = start("newpass1", "newpass1");
        activity.binding.tvFinish.performClick();
        waitForRequest(MODIFY);
        // The last request is the modify call; its body must hold both the old and the new
        // password.
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("oldpass1") && body.contains("newpass1"));
        waitFor("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
