/*
 * Stubs a market course with price 199 and two grades, opens it for course c1 and content k9, and
 * waits for the activity's secondTypeList to hold both. It taps the pay button before and after
 * picking a grade, comparing the latest dialog with the one showing beforehand to tell whether a
 * new dialog opened. It then calls requestWxPay directly, and the stub's unpaid answer must leave
 * the screen open.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Opening a market course: the course's price and grades, no payment before a grade is picked, and an unpaid charge keeps the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseCustomOpenActivityTest extends ScreenTest {

    @Test
    public void aGradeMustBePickedAndTheChargeCarriesIt() throws Exception {
        logIn();
        server.setBaseBean("/marketcourse/getinfo", StubServer.SUCCESS, "success",
                "{\"courseinfo\":{\"title\":\"寒假衔接课\",\"price\":\"199\",\"secondtypename\":\"请选择年级\","
                        + "\"secondtypelist\":[{\"secondid\":\"g7\",\"secondname\":\"七年级\"},{\"secondid\":\"g8\",\"secondname\":\"八年级\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseCustomOpenActivity.class);
        intent.putExtra("courseid", "c1");
        intent.putExtra("contentid", "k9");
        CourseCustomOpenActivity activity = Robolectric.buildActivity(CourseCustomOpenActivity.class, intent).setup().get();
        waitForRequest("/marketcourse/getinfo");
        waitFor("the grades", () -> activity.secondTypeList.size() == 2);
        assertEquals("寒假衔接课", activity.binding.tvCourseTitle.getText().toString());
        assertEquals("199", activity.binding.tvCoursePrice.getText().toString());
        // With a non-empty grade list the grade section is shown.
        assertEquals(View.VISIBLE, activity.binding.llParentSecondType.getVisibility());

        // The dialog showing at this point is kept so the next check can prove the first tap
        // opened nothing new.
        Dialog loading = ShadowDialog.getLatestDialog();
        activity.binding.tvOpen.performClick();
        assertEquals("请选择年级", lastToast());
        assertSame(loading, ShadowDialog.getLatestDialog());

        // Position 1 is the second grade, so secondId becomes g8 rather than g7.
        activity.secondTypeAdapter.getOnItemClickListener().onItemClick(activity.secondTypeAdapter, new View(activity), 1);
        assertEquals("g8", activity.secondId);
        activity.binding.tvOpen.performClick();
        // Once a grade is picked, the same tap opens a different dialog, and it is showing.
        assertNotSame(loading, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Called directly instead of through that dialog, so the charge request goes out without a
        // choice in the UI.
        activity.requestWxPay();
        waitForRequest("/marketcourse/getwxpayproof");
        // The charge must carry both the course id and the picked grade's id.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/marketcourse/getwxpayproof")
                && r.body.contains("\"courseid\":\"c1\"") && r.body.contains("\"secondid\":\"g8\"")));
        // UNPAID_DESC is the stub's message for an unpaid charge, shown as a toast. The page must
        // stay open afterwards.
        waitFor("the unpaid answer", () -> StubServer.UNPAID_DESC.equals(lastToast()));
        assertFalse(activity.isFinishing());
    }
}
