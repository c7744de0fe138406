/*
 * Tests removing a student from a course in the assistant's course detail. The course id arrives
 * as the id extra and goes out as resource_id when the student list loads. Once the list holds the
 * one stubbed student, a row's remove button opens a note dialog. Confirming with an empty note is
 * refused with a toast and no request; a filled note sends course, student and note together, and
 * the screen then reloads the list.
 */
package com.jalsafen.studentapp.ui.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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

/** The assistant's course detail: removing a student needs a note, then sends course, student and note and reloads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdminCourseDetailActivityTest extends ScreenTest {

    private static final String USERS = "/xetoperation/getgoodsuserlist";
    private static final String REMOVE = "/xetoperation/delgoodsuser";

    @Test
    public void removingAStudentNeedsANoteAndReloads() throws Exception {
        logIn();
        server.setBaseBean(USERS, 10000, "success", "{\"userlist\":[{\"user_id\":\"u_7\",\"wx_nickname\":\"乙\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdminCourseDetailActivity.class);
        // Sent as resource_id both when loading the list and when removing a student.
        intent.putExtra("id", "g_42");
        AdminCourseDetailActivity activity = Robolectric.buildActivity(AdminCourseDetailActivity.class, intent).setup().get();
        waitForRequest(USERS);
        waitFor("the students", () -> activity.userList.size() == 1);
        String listBody = server.requests().stream().filter(r -> r.path.equals(USERS)).findFirst().get().body;
        assertTrue(listBody, listBody.contains("\"resource_id\":\"g_42\""));
        RecyclerView list = activity.binding.rcCourseUserList;
        // Forces a layout so that row 0 gets a view holder; without it,
        // findViewHolderForAdapterPosition has no row to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_remove_user).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The right button confirms, and with the note still empty it only shows a toast.
        dialog.findViewById(R.id.btn_right).performClick();
        assertEquals("请填写备注", lastToast());
        assertEquals(0, server.requestCount(REMOVE));
        ((EditText) dialog.findViewById(R.id.et_user_note)).setText("退费");
        dialog.findViewById(R.id.btn_right).performClick();
        waitForRequest(REMOVE);
        String body = server.requests().stream().filter(r -> r.path.equals(REMOVE)).findFirst().get().body;
        // user_id comes from the stubbed row and remark comes from the note field.
        assertTrue(body, body.contains("\"resource_id\":\"g_42\"") && body.contains("\"user_id\":\"u_7\"") && body.contains("\"remark\":\"退费\""));
        // Two list requests are expected: the one at start and the reload after the removal.
        waitFor("the reload", () -> server.requestCount(USERS) == 2);
    }
}
