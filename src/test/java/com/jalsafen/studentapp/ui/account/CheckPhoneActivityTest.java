/*
 * Tests the first step of the forgot-password flow, which needs no login. A seven-digit phone is
 * refused by a toast from the screen itself, with no request. A full phone sends the code check
 * and then opens SetNewPwdActivity for a result, with the phone and the code as extras. A
 * RESULT_OK from that step closes this screen with RESULT_OK too.
 */
package com.jalsafen.studentapp.ui.account;

import static org.junit.Assert.assertEquals;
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

/** Forgot password, first step: phone and code are checked, then the new-password screen opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckPhoneActivityTest extends ScreenTest {

    private static final String CHECK_CODE = "/sso/checksmscodeIscorrect";

    private CheckPhoneActivity start(String phone) {
        CheckPhoneActivity activity = Robolectric.buildActivity(CheckPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckPhoneActivity.class)).setup().get();
        activity.binding.etInputMobile.setText(phone);
        activity.binding.etInputCode.setText("998877");
        return activity;
    }

    @Test
    public void malformedPhoneIsRefused() {
        CheckPhoneActivity activity = start("1380013");
        activity.binding.tvNext.performClick();
        // No wait is needed here, since the refusal comes before any request.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_tip_mobile_error), lastToast());
        assertEquals(0, server.requestCount(CHECK_CODE));
    }

    @Test
    public void confirmedCodeOpensSetNewPasswordWithPhoneAndCode() throws Exception {
        CheckPhoneActivity activity = start("13800138000");
        activity.binding.tvNext.performClick();
        waitForRequest(CHECK_CODE);
        // peek leaves the intent queued, so the get on the next line still finds it.
        waitFor("the next screen", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SetNewPwdActivity.class.getName(), next.getComponent().getClassName());
        // The extras are read under the keys "phone" and "code", so a change of key on either
        // screen breaks this handoff.
        assertEquals("13800138000", next.getStringExtra("phone"));
        assertEquals("998877", next.getStringExtra("code"));
    }

    @Test
    public void newPasswordSetClosesThisStepToo() {
        CheckPhoneActivity activity = start("13800138000");
        // onActivityResult is called directly with the screen's own request code, so the
        // new-password screen never runs; null data is enough for it.
        activity.onActivityResult(CheckPhoneActivity.REQUEST_CODE_SET_NEW_PWD, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
