/*
 * Tests the change-phone screen. The old phone is saved in UserBean and its code arrives as the
 * smscode extra, while the new phone and its code are typed in. Finish first checks the new code,
 * then sends the change request with both phones and both codes under the field names asserted.
 * When the check is refused, the change path gets no request.
 */
package com.jalsafen.studentapp.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Changing the phone number: the new phone's code is checked, then old and new phones with both codes are sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangePhoneNumberActivityTest extends ScreenTest {

    private static final String CHECK_CODE = "/sso/checksmscodeIscorrect";
    private static final String CHANGE = "/sso/changephonenumber";

    private ChangePhoneNumberActivity start() {
        logIn();
        // The old phone is read from the saved user, not from the intent.
        new UserBean(RuntimeEnvironment.getApplication()).setPhonenumber("13800138000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePhoneNumberActivity.class);
        // This extra holds the first code, which the request must carry as smscodes1.
        intent.putExtra("smscode", "111111");
        ChangePhoneNumberActivity activity = Robolectric.buildActivity(ChangePhoneNumberActivity.class, intent).setup().get();
        activity.binding.etInputMobile.setText("13900139000");
        activity.binding.etInputCode.setText("222222");
        return activity;
    }

    @Test
    public void finishSendsBothPhonesAndBothCodes() throws Exception {
        ChangePhoneNumberActivity activity = start();
        activity.binding.tvFinish.performClick();
        waitForRequest(CHECK_CODE);
        waitForRequest(CHANGE);
        String body = server.requests().get(server.requests().size() - 1).body;
        // Whole key-value pairs are matched, so each value must land under its own key: old phone,
        // typed phone, extra code as smscodes1, typed code as smscodes2.
        assertTrue(body, body.contains("\"phonenumberold\":\"13800138000\"") && body.contains("\"phonenumbernew\":\"13900139000\"")
                && body.contains("\"smscodes1\":\"111111\"") && body.contains("\"smscodes2\":\"222222\""));
        waitFor("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void wrongCodeIsShownAndNothingChanges() throws Exception {
        // The check answers with code 20001 and this message, which the screen must show as a
        // toast before the change count is read.
        server.setBaseBean(CHECK_CODE, 20001, "验证码错误", "null");
        ChangePhoneNumberActivity activity = start();
        activity.binding.tvFinish.performClick();
        waitForRequest(CHECK_CODE);
        waitFor("the refusal", () -> "验证码错误".equals(lastToast()));
        assertEquals(0, server.requestCount(CHANGE));
    }
}
