/*
 * Checks that the handwriting screen turns a drawn stroke into a character appended to its label.
 * The stroke is handed straight to onGesturePerformed with the screen's own overlay view, so no
 * touch events are simulated.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.gesture.Gesture;
import android.gesture.GesturePoint;
import android.gesture.GestureStroke;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** Handwriting by gesture: the screen loads its gesture library and appends the character a drawn stroke matches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestGestureOverlayTextActivityTest extends ScreenTest {

    @Test
    public void aDrawnStrokeAppendsTheCharacterItMatches() {
        TestGestureOverlayTextActivity activity = Robolectric.buildActivity(TestGestureOverlayTextActivity.class).setup().get();
        // The screen must still be open once setup, including its startup work, has run.
        assertFalse(activity.isFinishing());

        ArrayList<GesturePoint> points = new ArrayList<>();
        // Eleven points from x=10 to x=310 in steps of 30, with y alternating between 50 and 51
        // and timestamps 10 ms apart. Together they make a near-flat left-to-right line.
        for (int i = 0; i <= 10; i++) {
            points.add(new GesturePoint(10 + i * 30, 50 + (i % 2), i * 10L));
        }
        Gesture stroke = new Gesture();
        stroke.addStroke(new GestureStroke(points));
        activity.onGesturePerformed(activity.binding.gestures, stroke);

        // The label keeps its prefix, with the character the flat stroke is expected to match
        // appended after it.
        assertEquals("手写字体识别：一", activity.binding.textView1.getText().toString());
    }
}
