/*
 * Nested scroll view whose height is capped at 70% of the smaller screen dimension, so long
 * content scrolls inside a bounded box instead of growing the layout. The cap is recomputed on
 * every measure, and the vertical scrollbar stays hidden.
 */
package com.jalsafen.studentapp.ui.oneforone.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.util.ScreenUtils;

/**
 * 限制最大高度的ScrollView。
 * <p>根据屏幕尺寸自动限制可视高度，超出部分可滚动。</p>
 */
public class MaxHeightScrollView extends NestedScrollView {

    public static final int maxHeightDp = 260;

    public MaxHeightScrollView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_IF_CONTENT_SCROLLS);
    }

    /**
     * 按屏幕宽高较小值的 70% 限定最大高度进行测量。
     *
     * @param widthMeasureSpec 宽度规格
     * @param heightMeasureSpec 高度规格
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cap replaces the parent's height spec unless the parent's limit is tighter. For example, a 1080x2340
        // screen gives min 1080 × 0.7 = 756 px.
        int maxPx = (int) (Math.min(ScreenUtils.getScreenWidth(getContext()), ScreenUtils.getScreenHeight(getContext())) * 0.7);
        int parentMode = MeasureSpec.getMode(heightMeasureSpec);
        int parentSize = MeasureSpec.getSize(heightMeasureSpec);
        // An UNSPECIFIED parent, such as another scrolling container, always gets the cap; AT_MOST
        // lets shorter content stay shorter than the cap.
        int maxHeight = (parentMode != MeasureSpec.UNSPECIFIED && parentSize <= maxPx)
                ? heightMeasureSpec
                : MeasureSpec.makeMeasureSpec(maxPx, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, maxHeight);
        // Runs after every measure, so from the first layout on it replaces the mode set in the
        // constructor and overscroll effects do not show.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
