/*
 * Stubs one muted user, u7, for lesson k9, opens the screen, and waits until forbidUserList holds
 * that user. It then lays out the list so that its first row exists and taps that row's remove
 * view. Nothing may be sent until the confirm dialog's right button is clicked. The remove request
 * must carry the user's uid as puid along with the content id, and a second list request must
 * follow.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Muted users of a lesson's chat: listed for the lesson, and a user is unmuted only after confirming, then the list reloads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseForbidUserManageActivityTest extends ScreenTest {

    @Test
    public void aMutedUserIsUnmutedAfterConfirmingAndTheListReloads() throws Exception {
        logIn();
        server.setBaseBean("/contentchatmsg/getcontentchatforbiddenuserList", StubServer.SUCCESS, "success",
                "[{\"uid\":\"u7\",\"userinfo\":{\"uid\":\"u7\",\"nickname\":\"捣蛋鬼\"}}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseForbidUserManageActivity.class);
        intent.putExtra("contentid", "k9");
        CourseForbidUserManageActivity activity = Robolectric.buildActivity(CourseForbidUserManageActivity.class, intent).setup().get();
        waitForRequest("/contentchatmsg/getcontentchatforbiddenuserList");
        waitFor("the muted users", () -> activity.forbidUserList.size() == 1);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/contentchatmsg/getcontentchatforbiddenuserList")
                && r.body.contains("\"contentid\":\"k9\"")));

        RecyclerView list = activity.binding.rcForbidManage;
        // The RecyclerView builds no view holders until it is measured and laid out. An exact 1080
        // by 1920 size gives the row room, so position 0 is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_remove).performClick();
        // The tap alone only raises the confirmation and sends nothing.
        assertEquals(0, server.requestCount("/contentchatmsg/removeForbiddenusercontentchat"));

        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_right).performClick();
        waitForRequest("/contentchatmsg/removeForbiddenusercontentchat");
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/contentchatmsg/removeForbiddenusercontentchat")
                && r.body.contains("\"puid\":\"u7\"") && r.body.contains("\"contentid\":\"k9\"")));
        // A count of 2 means the first load plus the reload after the removal.
        waitFor("the reload", () -> server.requestCount("/contentchatmsg/getcontentchatforbiddenuserList") == 2);
    }
}
