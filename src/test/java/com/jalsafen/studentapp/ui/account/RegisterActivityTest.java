/*
 * Drives the registration screen through fill, which enters a phone, a code and two password
 * fields. A mismatched pair is refused on click with a toast and no code check. A matching pair
 * with the agreement ticked sends the code check first and the registration only after it, then
 * the screen finishes with RESULT_OK. A stubbed refusal of the code check keeps the registration
 * request from going out.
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

/** Registering a new user: the input rules, then code check and registration request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegisterActivityTest extends ScreenTest {

    /**
     * First request of a registration; REGISTER follows only after its reply.
     */
    private static final String CHECK_CODE = "/sso/checksmscodeIscorrect";
    private static final String REGISTER = "/sso/phonenumberregnew";

    private RegisterActivity start() {
        return Robolectric.buildActivity(RegisterActivity.class, new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)).setup().get();
    }

    private static void fill(RegisterActivity activity, String pwd, String pwdAgain) {
        activity.binding.etInputMobile.setText("13800138000");
        activity.binding.etInputCode.setText("654321");
        activity.binding.etInputPwd.setText(pwd);
        activity.binding.etInputPwdAgain.setText(pwdAgain);
    }

    @Test
    public void differentPasswordsAreRefused() {
        RegisterActivity activity = start();
        // The button is disabled while the fields are empty but enabled once all four have text,
        // even though the passwords differ, because the match is checked on click.
        assertFalse(activity.binding.tvRegister.isEnabled());
        fill(activity, "secret1", "secret2");
        assertTrue(activity.binding.tvRegister.isEnabled());
        // The agreement is ticked, so the password mismatch is the only thing left to refuse.
        activity.binding.llAgreeCheckBox.performClick();
        activity.binding.tvRegister.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_pwd_two_input_not), lastToast());
        assertEquals(0, server.requestCount(CHECK_CODE));
    }

    @Test
    public void registerChecksTheCodeThenRegistersAndFinishes() throws Exception {
        RegisterActivity activity = start();
        fill(activity, "secret1", "secret1");
        activity.binding.llAgreeCheckBox.performClick();
        activity.binding.tvRegister.performClick();
        // Waiting for both paths in this order mirrors the order in which the screen sends them.
        waitForRequest(CHECK_CODE);
        waitForRequest(REGISTER);
        // After waitForRequest(REGISTER), the newest request is the registration, whose body
        // carries the phone, code and password together.
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("13800138000") && body.contains("654321") && body.contains("secret1"));
        waitFor("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void wrongCodeStopsRegistration() throws Exception {
        server.setBaseBean(CHECK_CODE, 20001, "验证码错误", "null");
        RegisterActivity activity = start();
        fill(activity, "secret1", "secret1");
        activity.binding.llAgreeCheckBox.performClick();
        activity.binding.tvRegister.performClick();
        waitForRequest(CHECK_CODE);
        waitFor("the refusal", () -> "验证码错误".equals(lastToast()));
        // Zero registrations shows that the screen waits for the check's reply before registering.
        assertEquals(0, server.requestCount(REGISTER));
        assertFalse(activity.isFinishing());
    }
}
