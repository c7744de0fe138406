package com.jalsafen.studentapp.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

/** The SMS login screen: its input rules, and the login request it sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginActivityTest extends ScreenTest {

    private static final String SMS_LOGIN = "/sso/smscodelogin";

    private LoginActivity start() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void loginButtonWaitsForPhoneAndCode() {
        LoginActivity activity = start();
        assertFalse(activity.binding.tvLogin.isEnabled());
        activity.binding.etInputMobile.setText("13800138000");
        assertFalse(activity.binding.tvLogin.isEnabled());
        activity.binding.etInputCode.setText("123456");
        assertTrue(activity.binding.tvLogin.isEnabled());
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity activity = start();
        activity.binding.tvGetCode.performClick();
        assertEquals(text(R.string.string_hint_input_mobile), lastToast());
    }

    @Test
    public void malformedPhoneIsRefused() {
        LoginActivity activity = start();
        activity.binding.etInputMobile.setText("12345");
        activity.binding.etInputCode.setText("123456");
        activity.binding.tvLogin.performClick();
        assertEquals(text(R.string.string_tip_mobile_error), lastToast());
        assertEquals(0, server.requestCount(SMS_LOGIN));
    }

    @Test
    public void loginNeedsTheAgreement() {
        LoginActivity activity = start();
        activity.binding.etInputMobile.setText("13800138000");
        activity.binding.etInputCode.setText("123456");
        activity.binding.tvLogin.performClick();
        assertEquals(text(R.string.string_tip_read_login_agreement), lastToast());
        assertEquals(0, server.requestCount(SMS_LOGIN));
    }

    @Test
    public void loginSendsPhoneAndCodeAndShowsTheServersRefusal() throws Exception {
        server.setBaseBean(SMS_LOGIN, 20001, "验证码错误", "null");
        LoginActivity activity = start();
        activity.binding.etInputMobile.setText("13800138000");
        activity.binding.etInputCode.setText("123456");
        activity.binding.llAgreeCheckBox.performClick();
        activity.binding.tvLogin.performClick();
        waitForRequest(SMS_LOGIN);
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("13800138000") && body.contains("123456"));
        waitFor("the refusal", () -> "验证码错误".equals(lastToast()));
        assertFalse(activity.isFinishing());
    }
}
