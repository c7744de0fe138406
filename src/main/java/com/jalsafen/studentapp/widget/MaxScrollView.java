package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ObservableScrollView that is never taller than 70% of the screen, so a dialog holding it
 * keeps its buttons on screen while long content scrolls.
 */
public class MaxScrollView extends ObservableScrollView {

    private static final float MAX_SCREEN_FRACTION = 0.7f;

    public MaxScrollView(Context context) {
        super(context);
    }

    public MaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A height limit in pixels set by the caller; 0 keeps the 70% default. */
    private int maxHeight = 0;

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = maxHeight > 0 ? maxHeight : (int) (getResources().getDisplayMetrics().heightPixels * MAX_SCREEN_FRACTION);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int limited = mode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        super.onMeasure(widthMeasureSpec, limited);
    }
}
