/*
 * Every test opens the course page for course c1, after the stub server is set up with either a
 * paid, unbought course or failures. One test checks the texts and the buy bar. One taps the buy
 * button with real touch events to reach the pay-type dialog, then calls the charge request
 * directly. One exhausts the client's tries so that only the error dialog is left. One recreates
 * the activity and finds the chapter list fragment again to check the course id it kept. The
 * qualifiers fix the screen size so the layout has real positions for the touch and on-screen
 * checks.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.widget.dialog.NoteVIPPayTypeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;
import zenbeza.CourseChapterListFragment;

/** The course page shows the server's course, keeps its payment in force and exits on a failed load. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class CourseDetailActivityTest extends ScreenTest {

    /**
     * Price "99" with isbuy "0" is the course the tests expect to be neither free nor bought,
     * which is the case that shows the bottom buy bar.
     */
    private static final String COURSE = "{\"courseinfo\":{\"courseid\":\"c1\",\"title\":\"初二数学提高班\","
            + "\"price\":\"99\",\"isbuy\":\"0\",\"issubstance\":\"0\",\"expirestr\":\"2027-06-30\"}}";

    /**
     * Returns right after setup, before the detail load has answered, so callers wait for course
     * themselves.
     */
    private CourseDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class);
        intent.putExtra("courseid", "c1");
        return Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
    }

    @Test
    public void aCourseOpensWithItsDataFromTheServer() throws Exception {
        logIn();
        server.setBaseBean("/course/getcoursedetail", StubServer.SUCCESS, "success", COURSE);
        CourseDetailActivity activity = open();
        waitForRequest("/course/getcoursedetail");
        waitFor("the course", () -> activity.course != null);

        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/course/getcoursedetail")
                && r.body.contains("\"courseid\":\"c1\"")));
        assertEquals("初二数学提高班", activity.binding.tvCourseTagTitle.getText().toString());
        assertEquals("99", activity.binding.tvPrice.getText().toString());
        // The expiry string is shown after a fixed label and a colon.
        assertEquals("课程有效期:2027-06-30", activity.binding.tvCourseExpireStr.getText().toString());
        assertFalse(activity.isFree);
        assertEquals(View.VISIBLE, activity.binding.llParentBottomDeal.getVisibility());
        assertOnScreen("the buy button", activity.binding.llBuy);
    }

    @Test
    public void aPaidCourseAsksForPaymentAndTheUnpaidAnswerUnlocksNothing() throws Exception {
        logIn();
        server.setBaseBean("/course/getcoursedetail", StubServer.SUCCESS, "success", COURSE);
        CourseDetailActivity activity = open();
        waitFor("the course", () -> activity.course != null);

        // A tap where the user sees the buy button, as a finger gives it.
        View buy = activity.binding.llBuy;
        // The buy view's centre in window coordinates is its location plus half its width and
        // height. For example, a view at (20, 600) that is 100 by 40 is tapped at (70, 620).
        int[] at = new int[2];
        buy.getLocationInWindow(at);
        float x = at[0] + buy.getWidth() / 2f, y = at[1] + buy.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        // Down at time 0 and up at 10 ms on the same point go through the decor view. This way any
        // view lying over the button would take the tap, as it would for a finger.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        waitFor("the pay type dialog", () -> ShadowDialog.getLatestDialog() instanceof NoteVIPPayTypeDialog);
        // The pay-type dialog opens without any free-buy request being sent.
        assertEquals(0, server.requestCount("/orderpay/freebuycourse"));

        // Called directly in place of choosing a pay type in the dialog.
        activity.requestWxReadyCharge();
        waitForRequest("/orderpay/getcoursewxpayproof");
        assertEquals(StubServer.UNPAID_DESC, lastToast());
        // The bottom bar is still shown after the unpaid answer, so nothing was unlocked.
        assertEquals(View.VISIBLE, activity.binding.llParentBottomDeal.getVisibility());
    }

    @Test
    public void aFailedLoadLeavesOnlyTheExitDialog() throws Exception {
        logIn();
        // The app's client tries a failed call 3 more times before giving up.
        server.failNext("/course/getcoursedetail", 4, 500);
        CourseDetailActivity activity = open();
        waitForRequest("/course/getcoursedetail");
        waitFor("the error dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView exit = dialog.findViewById(R.id.btn_right);
        // The activity is still alive before the tap, so the finishing below comes from the exit
        // button.
        assertFalse(activity.isFinishing());
        exit.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRotationKeepsTheChapterListOfTheCourse() throws Exception {
        logIn();
        server.setBaseBean("/course/getcoursedetail", StubServer.SUCCESS, "success", COURSE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class);
        intent.putExtra("courseid", "c1");
        ActivityController<CourseDetailActivity> controller = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup();
        waitFor("the course", () -> controller.get().course != null);

        // The system makes the pages anew from their saved state.
        controller.recreate();
        // After recreate, controller.get() returns the new activity. The fragment found there is
        // the one the fragment manager restored, and its courseId must still be c1.
        CourseChapterListFragment chapters = (CourseChapterListFragment) controller.get().getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof CourseChapterListFragment).findFirst().get();
        assertEquals("c1", chapters.courseId);
    }
}
