/*
 * Forces the horizontal progress bar style with max 100. It reserves top padding for one line of
 * 12sp text plus a 4dp gap, which overwrites any top padding set before. onDraw first draws the
 * bar, then draws the integer percent centred on the width, with its baseline at the text size so
 * the text sits in the reserved band. The text starts white.
 */
package com.baijiayun.liveuibase.loading;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

/**
 * 进房加载的横向进度条，条上方居中写着百分比；百分比文字与进度条的颜色可由合作方配置。
 */
public class LoadingProgressView extends ProgressBar {
    private final Paint descPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float descGap;

    public LoadingProgressView(Context context) {
        this(context, null);
    }

    public LoadingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
        descPaint.setTextAlign(Paint.Align.CENTER);
        descPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        descPaint.setColor(0xFFFFFFFF);
        descGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setPadding(getPaddingLeft(), Math.round(descPaint.getTextSize() + descGap), getPaddingRight(), getPaddingBottom());
    }

    /** 百分比文字的颜色；0 表示未配置，不改 */
    public void setDescColor(int color) {
        if (color != 0) {
            descPaint.setColor(color);
            invalidate();
        }
    }

    /** 进度条的颜色；0 表示未配置，不改 */
    public void setProgressBarColor(int color) {
        if (color != 0) {
            // The tint replaces the drawable's progress color; no invalidate is needed because the
            // tint change redraws the bar.
            setProgressTintList(ColorStateList.valueOf(color));
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division truncates, so progress 37 of max 200 shows 18%. A zero max shows 0%
        // instead of dividing by zero.
        int percent = getMax() == 0 ? 0 : getProgress() * 100 / getMax();
        canvas.drawText(percent + "%", getWidth() / 2f, descPaint.getTextSize(), descPaint);
    }
}
