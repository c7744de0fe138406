/*
 * Measures to the full offered width and a height that keeps the drawable's aspect ratio. Without
 * a drawable, or without an intrinsic width, it measures normally.
 */
package com.baijiayun.livebase.widgets.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 宽度占满、高度按图片比例的图片
 */
public class FullWidthImageView extends AppCompatImageView {
    public FullWidthImageView(Context context) {
        super(context);
    }

    public FullWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer math truncates; for example, width 1080 with a 400×300 image gives 1080*300/400
        // = 810. heightMeasureSpec is ignored here.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}
