/*
 * Checks password login. start builds the screen and fills in a phone and a password, then each
 * test clicks through it. Without the agreement tick the click only shows a toast. With it, the
 * login request carries both inputs, the screen finishes with RESULT_OK, and FileUtils3.isLogin
 * turns from false to true. The forgot-password link starts CheckPhoneActivity at once, with no
 * request.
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

import app.util.FileUtils3;

/** Password login: the agreement rule, the login request and the saved login, the forgot-password way. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginByPwdActivityTest extends ScreenTest {

    private static final String PWD_LOGIN = "/sso/pwdlogin";

    private LoginByPwdActivity start() {
        LoginByPwdActivity activity = Robolectric.buildActivity(LoginByPwdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginByPwdActivity.class)).setup().get();
        // Both fields are filled here, so in every test only the agreement tick or the clicked
        // link differs.
        activity.binding.etInputMobile.setText("13800138000");
        activity.binding.etInputPwd.setText("mypass1");
        return activity;
    }

    @Test
    public void loginNeedsTheAgreement() {
        LoginByPwdActivity activity = start();
        activity.binding.tvLogin.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_tip_read_login_agreement), lastToast());
        assertEquals(0, server.requestCount(PWD_LOGIN));
    }

    @Test
    public void loginSendsPhoneAndPasswordAndSavesTheUser() throws Exception {
        // The reply has a uid and a token but an empty userinfo object.
        server.setBaseBean(PWD_LOGIN, 10000, "success", "{\"uid\":\"501\",\"ssotoken\":\"tok-501\",\"userinfo\":{}}");
        LoginByPwdActivity activity = start();
        // Checked before the click, so the later true can only come from this login.
        assertFalse(FileUtils3.isLogin());
        activity.binding.llAgreeCheckBox.performClick();
        activity.binding.tvLogin.performClick();
        waitForRequest(PWD_LOGIN);
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("13800138000") && body.contains("mypass1"));
        waitFor("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(FileUtils3.isLogin());
    }

    @Test
    public void forgotPasswordOpensThePhoneCheck() {
        LoginByPwdActivity activity = start();
        activity.binding.tvForgetPwd.performClick();
        // Read right after the click with no waiting, because the next screen is started
        // synchronously.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckPhoneActivity.class.getName(), next.getComponent().getClassName());
    }
}
