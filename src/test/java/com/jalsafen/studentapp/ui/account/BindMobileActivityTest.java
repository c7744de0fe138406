/*
 * Tests the phone binding screen, which is opened with a WeChat openid extra. start fills in the
 * phone and the code; finish first calls the code check, then the bind path. The bind answer's uid
 * and token are saved as the logged-in user, which the first test reads back through FileUtils3
 * and UserBean. When the check is refused, the bind path gets no request and the screen stays
 * open.
 */
package com.jalsafen.studentapp.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import app.util.FileUtils3;

/** Binding a phone to a WeChat login: code check, then the bind request, and the login it leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindMobileActivityTest extends ScreenTest {

    private static final String CHECK_CODE = "/sso/checksmscodeIscorrect";
    private static final String BIND = "/sso/wxbindphonenumber";

    private BindMobileActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindMobileActivity.class);
        // The openid extra must come back in the bind request body.
        intent.putExtra("openid", "wx-open-42");
        BindMobileActivity activity = Robolectric.buildActivity(BindMobileActivity.class, intent).setup().get();
        activity.binding.etInputMobile.setText("13800138000");
        activity.binding.etInputCode.setText("112233");
        return activity;
    }

    @Test
    public void bindSendsOpenIdAndLogsTheUserIn() throws Exception {
        // Uid "777" in this answer is what UserBean has to read once the screen has finished.
        server.setBaseBean(BIND, 10000, "success",
                "{\"uid\":\"777\",\"ssotoken\":\"tok-777\",\"userinfo\":{}}");
        BindMobileActivity activity = start();
        assertTrue(activity.binding.tvFinish.isEnabled());
        activity.binding.tvFinish.performClick();
        // The code check is awaited first because the bind request follows only after its answer.
        waitForRequest(CHECK_CODE);
        waitForRequest(BIND);
        // The last recorded request is the bind one, since it comes after the check; its body must
        // carry the openid, the phone and the code.
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("wx-open-42") && body.contains("13800138000") && body.contains("112233"));
        waitFor("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(FileUtils3.isLogin());
        assertEquals("777", new UserBean(RuntimeEnvironment.getApplication()).getUid());
    }

    @Test
    public void wrongCodeDoesNotBind() throws Exception {
        // The check answers with code 20001 and this message, which the screen must show as its
        // toast.
        server.setBaseBean(CHECK_CODE, 20001, "验证码错误", "null");
        BindMobileActivity activity = start();
        activity.binding.tvFinish.performClick();
        waitForRequest(CHECK_CODE);
        waitFor("the refusal", () -> "验证码错误".equals(lastToast()));
        // The bind request count is read only after the toast, so a bind started by the refused
        // answer would already be counted.
        assertEquals(0, server.requestCount(BIND));
        assertFalse(activity.isFinishing());
    }
}
