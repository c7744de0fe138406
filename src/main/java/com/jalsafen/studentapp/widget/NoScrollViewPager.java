/*
 * A ViewPager that ignores swipes until setScroll(true) is called: while isScroll is false, both
 * onInterceptTouchEvent and onTouchEvent return false, so drags reach child views and pages change
 * only from code. The one-argument setCurrentItem jumps to the page without the slide animation.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 1. {  @link #setScroll(boolean)}控制是否允许滑动切换页面<br/>
 * 2. {  @link #setCurrentItem(int, boolean)}控制切换页面时是否允许滑动效果<br/>
 */

public class NoScrollViewPager extends ViewPager {

    /**
     * Starts false, so paging by swipe is off by default.
     */
    private boolean isScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScroll ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScroll ? super.onTouchEvent(ev) : false;
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    public void setScroll(boolean b) {
        isScroll = b;
    }

}
