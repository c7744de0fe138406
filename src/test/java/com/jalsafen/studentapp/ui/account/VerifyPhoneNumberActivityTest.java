/*
 * Tests the screen that checks the saved phone number before a change. start logs in, writes the
 * phone through UserBean and passes the purpose as the type extra; the screen shows that phone and
 * picks its title by the purpose. Entering a code enables the next button, which sends the code
 * check for the saved phone. A right answer starts ChangePhoneNumberActivity carrying the code,
 * and a refusal shows the server's message and starts nothing.
 */
package com.jalsafen.studentapp.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Verifying the saved phone before a change: its texts by purpose, and the code check for the saved phone: a right code opens the next step, a wrong one stays. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerifyPhoneNumberActivityTest extends ScreenTest {

    private static final String CHECK_CODE = "/sso/checksmscodeIscorrect";

    private VerifyPhoneNumberActivity start(String type) {
        logIn();
        // The phone is written before the screen is built, because the screen shows and sends the
        // saved number, not one typed by the user.
        new UserBean(RuntimeEnvironment.getApplication()).setPhonenumber("13800138000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyPhoneNumberActivity.class);
        intent.putExtra("type", type);
        return Robolectric.buildActivity(VerifyPhoneNumberActivity.class, intent).setup().get();
    }

    @Test
    public void setPasswordPurposeShowsItsTitle() {
        // Purpose setPwd selects the set-password title; changePhoneNumber in the next test
        // selects the verify-phone title.
        VerifyPhoneNumberActivity activity = start("setPwd");
        assertEquals("13800138000", activity.binding.tvPhoneNumber.getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_set_password),
                activity.binding.tvTextTitle.getText().toString());
    }

    @Test
    public void nextChecksTheCodeOfTheSavedPhone() throws Exception {
        VerifyPhoneNumberActivity activity = start("changePhoneNumber");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_verify_phone_number),
                activity.binding.tvTextTitle.getText().toString());
        assertFalse(activity.binding.tvNext.isEnabled());
        activity.binding.etInputCode.setText("333444");
        assertTrue(activity.binding.tvNext.isEnabled());
        activity.binding.tvNext.performClick();
        waitForRequest(CHECK_CODE);
        String body = server.requests().get(server.requests().size() - 1).body;
        // The keys phonenumber and smscode are checked with their quotes, so a value cannot match
        // under a different key.
        assertTrue(body, body.contains("\"phonenumber\":\"13800138000\"") && body.contains("\"smscode\":\"333444\""));
        // peekNextStartedActivity looks without taking the intent off the queue, so
        // getNextStartedActivity on the next line still returns it.
        waitFor("the change screen", () -> org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangePhoneNumberActivity.class.getName(), next.getComponent().getClassName());
        // The entered code travels on under the smscode extra.
        assertEquals("333444", next.getStringExtra("smscode"));
    }

    @Test
    public void aWrongCodeStaysAndSaysWhy() throws Exception {
        // The data is given as a Java null here, not as the string null that the other tests use.
        server.setBaseBean(CHECK_CODE, 20001, "验证码错误", null);
        VerifyPhoneNumberActivity activity = start("setPwd");
        activity.binding.etInputCode.setText("111111");
        activity.binding.tvNext.performClick();
        waitFor("the reason", () -> "验证码错误".equals(lastToast()));
        // Nothing is started, so the refusal keeps the user on this screen.
        assertEquals(null, org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
