/*
 * Opens the problem check screen while logged in with a phone number stored, and checks the user
 * lines and the live-test entry. The start helper sets the room reply and waits for its request.
 * The entry is shown and contentId kept only when isshow is 1. When isshow is 0, the entry is
 * hidden and contentId stays empty even though a content id was sent.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Problem diagnosis: the user's id and phone, and the live-test entry only when the server offers a room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckProblemActivityTest extends ScreenTest {

    private static final String RTC_ROOM = "/rtcroom/showrtcroom";

    private CheckProblemActivity start(String dataJson) throws Exception {
        logIn();
        // The phone is stored before the screen is built so that it can show the number on
        // creation.
        new UserBean(RuntimeEnvironment.getApplication()).setPhonenumber("13800138000");
        server.setBaseBean(RTC_ROOM, 10000, "success", dataJson);
        CheckProblemActivity activity = Robolectric.buildActivity(CheckProblemActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckProblemActivity.class)).setup().get();
        waitForRequest(RTC_ROOM);
        return activity;
    }

    @Test
    public void showsTheUserAndTheOfferedLiveTest() throws Exception {
        CheckProblemActivity activity = start("{\"isshow\":1,\"contentid\":\"R9\"}");
        assertEquals("10001", activity.binding.tvUserId.getText().toString());
        assertEquals("13800138000", activity.binding.tvUserMobile.getText().toString());
        // The entry depends on the room reply, so the test waits for it.
        waitFor("the live test entry", () -> activity.binding.tvTestLive.getVisibility() == View.VISIBLE);
        assertEquals("R9", activity.contentId);
    }

    @Test
    public void noRoomHidesTheLiveTest() throws Exception {
        CheckProblemActivity activity = start("{\"isshow\":0,\"contentid\":\"R9\"}");
        waitFor("the hidden entry", () -> activity.binding.tvTestLive.getVisibility() == View.GONE);
        // The contentid that was sent is not kept when isshow is 0.
        assertEquals("", activity.contentId);
    }
}
