/*
 * Tests the account and security screen against StubServer. start logs in, sets the user-info
 * answer with a havepassword flag, builds the screen and waits until the phone number from that
 * answer is shown. The password row's status text and the screen it opens follow the flag, "1" or
 * "0" here. The delete-account row first opens a confirmation dialog, and only that dialog's right
 * button sends the write-off request.
 */
package com.jalsafen.studentapp.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Account and security: phone and password state from the server, where "password" leads, deleting the account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountSecurityActivityTest extends ScreenTest {

    private static final String USER_INFO = "/user/getuserinfo";
    private static final String WRITE_OFF = "/user/writtenoffself";

    /**
     * havePassword goes into the JSON string unquoted by the caller. Waiting for the request alone
     * is not enough, because the answer reaches the views on a later main-looper pass; hence the
     * second wait on the phone text.
     */
    private AccountSecurityActivity start(String havePassword) throws Exception {
        logIn();
        server.setBaseBean(USER_INFO, 10000, "success",
                "{\"userinfo\":{\"phonenumber\":\"13800138000\",\"havepassword\":\"" + havePassword + "\"}}");
        AccountSecurityActivity activity = Robolectric.buildActivity(AccountSecurityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountSecurityActivity.class)).setup().get();
        waitForRequest(USER_INFO);
        waitFor("the phone number", () -> "13800138000".equals(activity.binding.tvPhoneNumber.getText().toString()));
        return activity;
    }

    @Test
    public void withPasswordItOffersToChangeIt() throws Exception {
        AccountSecurityActivity activity = start("1");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_have_set),
                activity.binding.tvPasswordSetStatus.getText().toString());
        activity.binding.llEditPassword.performClick();
        // The next screen is opened for a result, so it is read from the for-result queue; with no
        // such start the call returns null and .intent throws.
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChangeLoginPwdActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutPasswordItVerifiesThePhoneFirst() throws Exception {
        AccountSecurityActivity activity = start("0");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_not_set),
                activity.binding.tvPasswordSetStatus.getText().toString());
        activity.binding.llEditPassword.performClick();
        // With "0" the same row leads to phone verification instead of the change-password screen.
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VerifyPhoneNumberActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void deletingTheAccountAsksThenSendsTheRequest() throws Exception {
        AccountSecurityActivity activity = start("1");
        activity.binding.llDeleteAccount.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checked after the row's click and before the dialog button, so the row by itself must
        // not send the write-off.
        assertEquals(0, server.requestCount(WRITE_OFF));
        dialog.findViewById(R.id.btn_right).performClick();
        // The screen closes only once the write-off answer has come back, so both waits are needed
        // before the result code is read.
        waitForRequest(WRITE_OFF);
        waitFor("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
