/*
 * Checks the admin user list. start() stubs a one-user list, opens the screen and waits until
 * userList holds that user, so each test begins from a loaded list. The search test checks that an
 * empty box is refused without a second request and that a phone search sends phonenumber. The
 * other test taps the first row and checks that the detail screen receives that user's id.
 */
package com.jalsafen.studentapp.ui.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The assistant's user list: search by phone (empty refused), a user opening the detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdminUserListActivityTest extends ScreenTest {

    private static final String LIST = "/xetoperation/getalluserlist";

    private AdminUserListActivity start() throws Exception {
        logIn();
        server.setBaseBean(LIST, 10000, "success", "{\"userlist\":[{\"user_id\":\"u_1\",\"nickname\":\"甲\"}]}");
        AdminUserListActivity activity = Robolectric.buildActivity(AdminUserListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdminUserListActivity.class)).setup().get();
        waitForRequest(LIST);
        waitFor("the users", () -> activity.userList.size() == 1);
        return activity;
    }

    @Test
    public void searchSendsThePhoneAndEmptyIsRefused() throws Exception {
        AdminUserListActivity activity = start();
        activity.binding.tvSearch.performClick();
        assertEquals("请输入搜索关键词", lastToast());
        // Still one list request: a refused search must not reach the server.
        assertEquals(1, server.requestCount(LIST));
        activity.binding.etContent.setText("13800138000");
        activity.binding.tvSearch.performClick();
        waitFor("the search", () -> server.requestCount(LIST) == 2);
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("\"phonenumber\":\"13800138000\""));
        // After a search the explanation area llCellExplain is hidden.
        assertEquals(View.GONE, activity.binding.llCellExplain.getVisibility());
    }

    @Test
    public void aUserOpensTheDetail() throws Exception {
        AdminUserListActivity activity = start();
        RecyclerView list = activity.binding.rcAdminUserList;
        // The RecyclerView is not laid out on its own here, so it is measured and laid out at
        // 1080x1920; without a layout pass findViewHolderForAdapterPosition(0) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdminUserDetailActivity.class.getName(), next.getComponent().getClassName());
        // The stubbed user_id u_1 is handed over as the "userid" extra, the same key
        // AdminUserDetailActivityTest sets.
        assertEquals("u_1", next.getStringExtra("userid"));
    }
}
