package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;

/**
 * A RecyclerView that grows with its items up to maxHeight/maxWidth (R.styleable.MaxLimitRecyclerView)
 * and scrolls beyond that. A limit of 0 (the default) means no limit.
 */
public class MaxLimitRecyclerView extends RecyclerView {

    private int maxHeight;
    private int maxWidth;

    public MaxLimitRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MaxLimitRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxLimitRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxLimitRecyclerView, defStyleAttr, 0);
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxLimitRecyclerView_maxHeight, 0);
        maxWidth = a.getDimensionPixelSize(R.styleable.MaxLimitRecyclerView_maxWidth, 0);
        a.recycle();
    }

    /** Sets the height limit in pixels (0 = no limit) and measures again. */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(limit(widthSpec, maxWidth), limit(heightSpec, maxHeight));
    }

    /** Caps a measure spec at max pixels; an unbounded spec becomes "at most max". */
    private static int limit(int spec, int max) {
        if (max <= 0) {
            return spec;
        }
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }
}
