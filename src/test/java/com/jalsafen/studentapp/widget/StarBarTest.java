package com.jalsafen.studentapp.widget;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The difficulty/importance stars: a tap sets the mark from where the finger lands, rounded up to
 * whole stars, and the listener hears it once the finger is lifted; a read-only bar ignores taps.
 */
@RunWith(RobolectricTestRunner.class)
public class StarBarTest {

    private float heard = -1f;

    private StarBar laidOutBar() {
        StarBar bar = new StarBar(RuntimeEnvironment.getApplication());
        bar.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        bar.layout(0, 0, bar.getMeasuredWidth(), bar.getMeasuredHeight());
        return bar;
    }

    private static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5f, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 5f, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    @Test
    public void tapInTheThirdStarGivesThreeStars() {
        StarBar bar = laidOutBar();
        bar.setIntegerMark(true);
        bar.setOnStarChangeListener(mark -> heard = mark);
        // 16 px stars 4 px apart (mdpi): the third star spans x 40..56.
        tap(bar, 45f);

        assertEquals(3f, bar.getStarMark(), 0.001f);
        assertEquals(3f, heard, 0.001f);
    }

    @Test
    public void withoutIntegerMarkTheTouchedPartCounts() {
        StarBar bar = laidOutBar();
        tap(bar, 48f);

        // Two whole stars plus half of the third (x 40..56, touched at 48).
        assertEquals(2.5f, bar.getStarMark(), 0.001f);
    }

    @Test
    public void readOnlyBarKeepsItsMark() {
        StarBar bar = laidOutBar();
        bar.setIsEdit(false);
        bar.setStarMark(2f);
        bar.setOnStarChangeListener(mark -> heard = mark);
        tap(bar, 90f);

        assertEquals(2f, bar.getStarMark(), 0.001f);
        assertEquals(-1f, heard, 0.001f);
    }
}
