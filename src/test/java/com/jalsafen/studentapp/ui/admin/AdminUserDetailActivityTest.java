/*
 * Checks the user detail screen opened with a "userid" extra. It stubs the info reply and starts
 * the screen, then waits for both the info and the goods requests. It checks that every recorded
 * request carried that id, then checks the text the info filled in.
 */
package com.jalsafen.studentapp.ui.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The assistant's user detail: info and goods asked for by the user's id, the info shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdminUserDetailActivityTest extends ScreenTest {

    private static final String INFO = "/xetoperation/getxetuserinfo";
    private static final String GOODS = "/xetoperation/getusergoodslist";

    @Test
    public void showsTheUserAskedForById() throws Exception {
        logIn();
        // The info reply is stubbed with code 10000 so that the nickname, phone, name and
        // created_at fields can reach the views.
        server.setBaseBean(INFO, 10000, "success", "{\"xetuserinfo\":{\"user_id\":\"u_1\",\"nickname\":\"甲\","
                + "\"phone\":\"13800138000\",\"name\":\"张三\",\"created_at\":\"2024-01-01\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdminUserDetailActivity.class);
        intent.putExtra("userid", "u_1");
        AdminUserDetailActivity activity = Robolectric.buildActivity(AdminUserDetailActivity.class, intent).setup().get();
        waitForRequest(INFO);
        waitForRequest(GOODS);
        // The loop checks every request the server recorded, so any request without user_id u_1
        // fails the test.
        for (server.StubServer.Recorded r : server.requests()) {
            assertTrue(r.path + " " + r.body, r.body.contains("\"user_id\":\"u_1\""));
        }
        // The views fill only after the reply arrives, so the nickname is waited for; the other
        // views are then checked once.
        waitFor("the nickname", () -> "甲".equals(activity.binding.tvUserNickName.getText().toString()));
        assertEquals("13800138000", activity.binding.tvUserPhone.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.llPhone.getVisibility());
        // The extra-info line joins name and created_at with fixed labels and spacing, and this
        // asserts that exact format.
        assertEquals("姓名：张三      开通时间：2024-01-01", activity.binding.tvExtInfo.getText().toString());
    }
}
