/*
 * A web view that acts as a nested-scrolling child, so a scrolling parent can share vertical drags
 * with the page. dispatchTouchEvent works on a copy of each event and shifts it by the offset the
 * parent has applied. On every move, the delta goes to the parent first as a pre-scroll, then the
 * page scrolls, then the amount the page scrolled and the leftover are reported to the parent.
 * mLastY and mNestedYOffset carry over between events of one gesture and reset on down. Each
 * NestedScrollingChild method forwards to the helper.
 */
package com.jalsafen.studentapp.widget.dsweb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class NestedScrollCustomTWebView extends CustomTWebView implements NestedScrollingChild {
    /**
     * Last touch y, corrected whenever the parent moves this view.
     */
    private int mLastY;
    private final int[] mScrollOffset = new int[2];
    /**
     * Reused output arrays filled by the helper; index 1 holds the vertical value.
     */
    private final int[] mScrollConsumed = new int[2];
    /**
     * Total vertical shift the parent applied to this view during the current gesture; it is added
     * to each event copy.
     */
    private int mNestedYOffset;
    private NestedScrollingChildHelper mChildHelper;

    public NestedScrollCustomTWebView(Context context) {
        super(context);
        init();
    }

    public NestedScrollCustomTWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mChildHelper = new NestedScrollingChildHelper(this);
        // Must be enabled, or the helper's dispatch calls return false and the parent never joins
        // in.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // A copy, so offsetting does not change the caller's event; it is recycled before
        // returning.
        MotionEvent vtev = MotionEvent.obtain(e);
        final int actionMasked = vtev.getActionMasked();
        // 0x00000000 is the value of ACTION_DOWN, so each new gesture starts with no offset.
        if (actionMasked == 0x00000000) {
            mNestedYOffset = 0;
        }
        // Read before the offset is applied, so deltas use the raw position.
        final int y = (int) vtev.getY();
        vtev.offsetLocation(0, mNestedYOffset);
        boolean flag = false;
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                mLastY = y;
                startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                flag = super.dispatchTouchEvent(vtev);
                break;
            case MotionEvent.ACTION_UP:
                flag = super.dispatchTouchEvent(vtev);
                stopNestedScroll();
                break;
            case MotionEvent.ACTION_CANCEL:
                flag = super.dispatchTouchEvent(vtev);
                stopNestedScroll();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up. For example, with mLastY 500 and y 470,
                // deltaY is 30; if the parent pre-consumes 10, the page is offered 20.
                int deltaY = mLastY - y;
                mLastY = y;
                if (dispatchNestedPreScroll(0, deltaY, mScrollConsumed, mScrollOffset)) {
                    deltaY -= mScrollConsumed[1];
                    // The parent moved this view, so mLastY is adjusted to keep the next delta
                    // from counting that movement as finger motion.
                    mLastY = y - mScrollOffset[1];
                    vtev.offsetLocation(0, -mScrollOffset[1]);
                    mNestedYOffset += mScrollOffset[1];
                }
                // Measures the page scroll before and after dispatch to learn how much of the
                // delta the page used.
                final int oldY = getWebScrollY();
                flag = super.dispatchTouchEvent(vtev);

                final int scrolledDeltaY = getWebScrollY() - oldY;
                // For example, if 20 is offered but the page scrolls only 5 before reaching its
                // end, 15 is passed to the parent.
                final int unconsumedY = deltaY - scrolledDeltaY;

                if (dispatchNestedScroll(0, scrolledDeltaY, 0, unconsumedY, mScrollOffset)) {
                    mLastY -= mScrollOffset[1];
                    vtev.offsetLocation(0, mScrollOffset[1]);
                    mNestedYOffset += mScrollOffset[1];
                }
                break;
            default:
                flag = super.dispatchTouchEvent(vtev);
                break;
        }
        // Releases the copy obtained at the top.
        vtev.recycle();
        return flag;
    }

    /**
     * Returns whether the helper currently has a parent for the active nested scroll.
     */
    @Override
    public boolean hasNestedScrollingParent() {
        return mChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return mChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        mChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return mChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        mChildHelper.stopNestedScroll();
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    /**
     * Uses the scrollY of the view from getView when there is one, otherwise this view's own
     * scrollY; the move handling relies on it to measure what the page consumed.
     */
    @Override
    public int getWebScrollY() {
        if (getView() != null) {
            return getView().getScrollY();
        } else {
            return getScrollY();
        }

    }
}
