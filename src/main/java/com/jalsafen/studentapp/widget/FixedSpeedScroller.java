/*
 * Scroller whose scrolls always run for one fixed duration: both startScroll overloads pass
 * mDuration, 300 ms unless setmDuration changes it, to the base class.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 自定义Scroller
 */
public class FixedSpeedScroller extends Scroller {
    // 固定的滑动时长
    private int mDuration = 300 ;
    public FixedSpeedScroller(Context context) {
        super(context);
    }
    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
    public int getmDuration() {
        return mDuration;
    }
    public void setmDuration(int time) {
        mDuration = time;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored, so a caller asking for a longer or shorter scroll
        // still gets mDuration.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy,mDuration);
    }

}
