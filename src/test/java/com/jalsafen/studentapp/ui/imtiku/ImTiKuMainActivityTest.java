/*
 * Starts the question-bank screen for student s77. open checks that the basket-count and the
 * phase/subject requests both carry that uid. tap then presses the draggable basket button with a
 * synthetic down/up pair. A count of 0 keeps the screen in place with a toast; a count of 3 starts
 * the basket screen with the same touid.
 */
package com.jalsafen.studentapp.ui.imtiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** The chat question bank for a student: its requests name the student, and the basket opens for them once it holds questions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImTiKuMainActivityTest extends ScreenTest {

    private static final String COUNT = "/imtikuqp/getbasketcount";

    /**
     * Callers stub COUNT first. Both waits come before the check because allMatch on an empty
     * stream is true, so without them the assertion could pass with no request made.
     */
    private ImTiKuMainActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImTiKuMainActivity.class);
        intent.putExtra("touid", "s77");
        ImTiKuMainActivity activity = Robolectric.buildActivity(ImTiKuMainActivity.class, intent).setup().get();
        waitForRequest(COUNT);
        waitForRequest("/imtikuqp/getpharsesubjectforselect");
        assertTrue(server.requests().stream().filter(r -> r.path.equals(COUNT) || r.path.equals("/imtikuqp/getpharsesubjectforselect"))
                .allMatch(r -> r.body.contains("\"studentuid\":\"s77\"")));
        return activity;
    }

    /**
     * MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState. The down at time 0
     * and the up at 10 ms are both at (5,5), with no movement between them.
     */
    private static void tap(ImTiKuMainActivity activity) {
        activity.binding.dragBasket.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        activity.binding.dragBasket.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void anEmptyBasketStaysClosed() throws Exception {
        logIn();
        server.setBaseBean(COUNT, StubServer.SUCCESS, "success", "{\"count\":0,\"totalcount\":0}");
        ImTiKuMainActivity activity = open();
        tap(activity);
        assertEquals("试题篮暂无数据", lastToast());
        // Only the toast appears; no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aFilledBasketOpensForTheStudent() throws Exception {
        logIn();
        server.setBaseBean(COUNT, StubServer.SUCCESS, "success", "{\"count\":3,\"totalcount\":3}");
        ImTiKuMainActivity activity = open();
        // The count arrives asynchronously, so the tap waits until basketCount reads 3.
        waitFor("the basket count", () -> activity.basketCount == 3);
        tap(activity);
        Intent basket = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImTiKuBasketActivity.class.getName(), basket.getComponent().getClassName());
        assertEquals("s77", basket.getStringExtra("touid"));
    }
}
