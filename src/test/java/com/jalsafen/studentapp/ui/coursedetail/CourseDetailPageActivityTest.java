/*
 * Checks the course page built from the course-detail answer. open() logs in and starts the screen
 * for course c1. The first test answers with a title, expiry, teacher QR url, the daily clock-in
 * flag and three modules. It checks the header, that exactly one module becomes a tab, and that
 * the single flow button opens clock-in with the right extras. The second test answers with an
 * error code and checks that tapping the right button of the dialog then shown finishes the
 * screen.
 */
package com.jalsafen.studentapp.ui.coursedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.course.CourseClockInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The new course page: the course's header, one tab per known module, the daily clock-in button, and an exit on a failed load. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseDetailPageActivityTest extends ScreenTest {

    /**
     * The server answer must be set before this call, since setup already sends the detail
     * request.
     */
    private CourseDetailPageActivity open() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailPageActivity.class);
        intent.putExtra("courseid", "c1");
        return Robolectric.buildActivity(CourseDetailPageActivity.class, intent).setup().get();
    }

    @Test
    public void theCourseShowsItsModulesAsTabsAndItsClockInButton() throws Exception {
        // Of the three modules, only the h5view one is expected to become a tab. The native one
        // has an unrecognised moduleid, and the third has moduletype other; the tab count of 1
        // shows neither adds a tab.
        server.setBaseBean("/coursev2/getcoursedetail", StubServer.SUCCESS, "success",
                "{\"courseinfo\":{\"title\":\"初二数学提高班\",\"expirestr\":\"2027-06-30\",\"wxqrcodeurl\":\"http://127.0.0.1/qr.png\","
                        + "\"isshowdayclock\":1},\"detailmodule\":["
                        + "{\"moduletype\":\"h5view\",\"modulename\":\"课程介绍\",\"h5url\":\"http://127.0.0.1/intro.html\"},"
                        + "{\"moduletype\":\"native\",\"moduleid\":\"unknown\",\"modulename\":\"未知\"},"
                        + "{\"moduletype\":\"other\",\"modulename\":\"其他\"}]}");
        CourseDetailPageActivity activity = open();
        waitForRequest("/coursev2/getcoursedetail");
        // A non-empty title shows the answer has been applied, so the view checks below read
        // filled views.
        waitFor("the course", () -> activity.binding.tvCourseTitle.getText().length() > 0);

        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/coursev2/getcoursedetail")
                && r.body.contains("\"courseid\":\"c1\"")));
        assertEquals("初二数学提高班", activity.binding.tvCourseTitle.getText().toString());
        // The expiry is shown after a fixed label.
        assertEquals("有效期：2027-06-30", activity.binding.tvExpireStr.getText().toString());
        // With wxqrcodeurl given, the teacher WeChat row is expected to be visible.
        assertEquals(View.VISIBLE, activity.binding.llSeeTeacherWx.getVisibility());
        assertEquals(1, activity.binding.tabLayout.getTabCount());
        assertEquals(View.VISIBLE, activity.binding.flowButtons.getVisibility());
        // isshowdayclock 1 is expected to yield exactly one button in the flow, the clock-in
        // button.
        assertEquals(1, activity.binding.flowButtons.getChildCount());

        activity.binding.flowButtons.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseClockInActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("c1", started.getStringExtra("courseid"));
        // The clock-in screen must receive checktype 2; the getter's fallback of 0 would reveal a
        // missing extra.
        assertEquals(2, started.getIntExtra("checktype", 0));
    }

    @Test
    public void aFailedLoadLeavesOnlyTheExit() throws Exception {
        // A non-success code with null data makes the load fail. The dialog that follows is
        // awaited rather than assumed, because the answer arrives asynchronously.
        server.setBaseBean("/coursev2/getcoursedetail", 40001, "课程已下架", "null");
        CourseDetailPageActivity activity = open();
        waitForRequest("/coursev2/getcoursedetail");
        waitFor("the exit dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping the dialog's right button finishes the screen.
        dialog.findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
    }
}
