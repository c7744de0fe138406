/*
 * Reserves space matching the system status bar height, which init reads once from the platform's
 * status_bar_height dimension. The use_type attribute picks the mode. Mode 0 makes the view
 * exactly that tall, and mode 1 adds the height as top padding and measures children normally.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.jalsafen.studentapp.R;

/**
 * 填充状态栏高度
 */
public class StatusBarHeightView extends LinearLayout {

    private int type;
    private int statusBarHeight;

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // If the dimension is not found, statusBarHeight stays 0.
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            type = array.getInt(R.styleable.StatusBarHeightView_use_type, 0);
            array.recycle();
        }
        if(type == 1) {
            // Replaces any top padding set in the layout file, while bottom and side padding are
            // kept.
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (type == 0) {
            // Width follows the parent's spec, but height ignores both the spec and the children.
            // For example, a 72 px status bar gives a view exactly 72 px tall.
            int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            setMeasuredDimension(width, statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
