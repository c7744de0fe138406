/*
 * Checks that CountdownTimerView still reports a plain tap as a click. The view is added to a real
 * activity's layout, and the looper is idled so that layout runs. It then receives a down event
 * and an up event at the same point, 50 ms apart, and the click listener must fire.
 */
package com.jalsafen.studentapp.ui.oneforone.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountdownTimerViewTest {

    /**
     * Set by the click listener, so the assertion can see whether a click was delivered.
     */
    private boolean clicked;

    @Test
    public void aTapWithoutDraggingClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        CountdownTimerView timer = new CountdownTimerView(activity);
        container.addView(timer);
        timer.setOnClickListener(v -> clicked = true);
        // Runs pending layout so the view has a size before it receives touches.
        shadowOf(Looper.getMainLooper()).idle();
        timer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Same coordinates as the down event, so there is no drag distance.
        timer.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // Runs anything posted to the main looper, since the click may be delivered through it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(clicked);
    }
}
