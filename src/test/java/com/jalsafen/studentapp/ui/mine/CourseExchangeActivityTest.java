/*
 * Exchanges a code for a course while logged in. The shared helper checks that the exchange button
 * starts disabled, types a code, taps, and checks that the request carries the code. With no reply
 * set, the test expects the toast StubServer.UNPAID_DESC and the screen to stay open. A success
 * reply with course info shows a dialog whose watch button opens CourseDetailActivity and closes
 * this screen.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.course.CourseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Exchanging a course with a code: the code sent, a refusal shown, a success leading to the course. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseExchangeActivityTest extends ScreenTest {

    private static final String EXCHANGE = "/orderpay/exchangecourse";

    private CourseExchangeActivity startAndExchange() throws Exception {
        logIn();
        CourseExchangeActivity activity = Robolectric.buildActivity(CourseExchangeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseExchangeActivity.class)).setup().get();
        // Empty input leaves the exchange button off until a code is typed.
        assertFalse(activity.binding.tvExchange.isEnabled());
        activity.binding.etExchangeNum.setText("CODE-2024");
        activity.binding.tvExchange.performClick();
        waitForRequest(EXCHANGE);
        // The exchange request is the last one recorded, so its body is the one checked.
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("\"exchangecode\":\"CODE-2024\""));
        return activity;
    }

    @Test
    public void refusedCodeIsShown() throws Exception {
        CourseExchangeActivity activity = startAndExchange();
        // No reply is set for the exchange path in this test, and the refusal text appears as a
        // toast once the reply is handled.
        waitFor("the refusal", () -> StubServer.UNPAID_DESC.equals(lastToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void exchangedCourseCanBeWatched() throws Exception {
        // The success reply carries the course id C77, which the watch button passes on.
        server.setBaseBean(EXCHANGE, 10000, "success", "{\"courseinfo\":{\"courseid\":\"C77\",\"title\":\"英语课\",\"price\":\"99\"}}");
        CourseExchangeActivity activity = startAndExchange();
        waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertOnScreen("the watch-course button", dialog.findViewById(R.id.tv_watch_course));
        dialog.findViewById(R.id.tv_watch_course).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C77", next.getStringExtra("courseid"));
        // Moving on to the course also closes the exchange screen.
        assertTrue(activity.isFinishing());
    }
}
