package com.jalsafen.studentapp.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The lists' pull-to-refresh: pulling the content down far enough calls the screen's refresh
 * listener (in either of the forms the screens set it), pulling up at the end calls load-more, and
 * finishing goes back to idle. A layout with refresh turned off ignores the pull.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartRefreshLayoutTest {

    private SmartRefreshLayout layout;
    private int refreshes;
    private int loads;
    private RefreshLayout refreshedLayout;

    @Before
    public void setUp() {
        layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication());
        layout.addView(new View(layout.getContext()));
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
    }

    private void drag(float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200f, fromY, 0);
        layout.dispatchTouchEvent(down);
        for (int i = 1; i <= 10; i++) {
            float y = fromY + (toY - fromY) * i / 10f;
            MotionEvent move = MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, 200f, y, 0);
            layout.dispatchTouchEvent(move);
            move.recycle();
        }
        MotionEvent up = MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 200f, toY, 0);
        layout.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    @Test
    public void pullDownCallsTheRefreshListener() {
        layout.setOnRefreshListener(refreshLayout -> {
            refreshes++;
            refreshedLayout = refreshLayout;
        });
        drag(100f, 500f);

        assertEquals(1, refreshes);
        assertSame(layout, refreshedLayout);
        assertEquals(RefreshState.Refreshing, layout.getState());
    }

    @Test
    public void renamedListenerFormIsCalledToo() {
        layout.u(new tg.d_2() {
            @Override
            public void b(pg.j_2 refreshLayout) {
                refreshes++;
            }
        });
        drag(100f, 500f);

        assertEquals(1, refreshes);
    }

    @Test
    public void finishingARefreshReturnsToIdle() {
        layout.setOnRefreshListener(refreshLayout -> refreshes++);
        drag(100f, 500f);
        layout.P();

        assertEquals(RefreshState.RefreshFinish, layout.getState());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RefreshState.None, layout.getState());
    }

    @Test
    public void shortPullDoesNotRefresh() {
        layout.setOnRefreshListener(refreshLayout -> refreshes++);
        drag(100f, 140f);

        assertEquals(0, refreshes);
        assertEquals(RefreshState.None, layout.getState());
    }

    @Test
    public void pullUpCallsLoadMoreUntilNoMoreData() {
        layout.setOnLoadMoreListener(refreshLayout -> loads++);
        drag(700f, 300f);
        assertEquals(1, loads);
        assertEquals(RefreshState.Loading, layout.getState());

        layout.F();
        shadowOf(Looper.getMainLooper()).idle();
        drag(700f, 300f);
        assertEquals(1, loads);
    }

    @Test
    public void refreshTurnedOffIgnoresThePull() {
        layout.setOnRefreshListener(refreshLayout -> refreshes++);
        layout.f0(false);
        drag(100f, 500f);

        assertEquals(0, refreshes);
        assertFalse(layout.getState() == RefreshState.Refreshing);
        assertTrue(layout.getState() == RefreshState.None);
    }
}
