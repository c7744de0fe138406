/*
 * Draws a horizontal progress bar as a rounded background rectangle, with a second rounded
 * rectangle filled from the left edge in proportion to the progress. The setters store progress,
 * colors or corner radius and then call invalidate. onDraw rebuilds the gradient, clip path and
 * rectangles from those fields on every pass.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class RoundGradientProgressBar extends View {
    /**
     * Nothing clamps this value, so setProgress(150) stores 1.5.
     */
    private float mProgress = 0; // 0.0 ~ 1.0
    private float mCornerRadius = dp2px(6);

    /**
     * Two or more entries give a gradient and one entry gives a solid fill. Null or empty falls
     * back to the fixed color in onDraw.
     */
    private int[] mGradientColors = new int[]{0xFFFFA200, 0xFFFF873E};//渐变颜色

    private Paint mBgPaint;
    private Paint mProgressPaint;

    private int mBgColor = 0xFFFFF3EB; // 浅背景

    public RoundGradientProgressBar(Context context) {
        this(context, null);
    }

    public RoundGradientProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setStyle(Paint.Style.FILL);
        mBgPaint.setColor(mBgColor);

        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setStyle(Paint.Style.FILL);
    }

    private float dp2px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) return;

        // 绘制背景圆角矩形
        RectF bg = new RectF(0, 0, w, h);
        canvas.drawRoundRect(bg, mCornerRadius, mCornerRadius, mBgPaint);

        // 绘制进度（使用线性渐变）
        if (mGradientColors != null && mGradientColors.length >= 2) {
            // The gradient spans the whole view width, not just the filled part, so each color
            // stays at a fixed x position as progress grows.
            LinearGradient lg = new LinearGradient(0, 0, w, 0, mGradientColors, null, Shader.TileMode.CLAMP);
            mProgressPaint.setShader(lg);
        } else {
            mProgressPaint.setShader(null);
            mProgressPaint.setColor(mGradientColors != null && mGradientColors.length==1 ? mGradientColors[0] : 0xFF409EFF);
        }

        // Example: a width of 200 and progress 0.4 give a fill 80 pixels wide. A fraction above 1
        // makes this rectangle wider than the view, and the clip below keeps it inside the
        // background.
        float progressW = w * mProgress;
        RectF pr = new RectF(0, 0, progressW, h);
        Path clip = new Path();
        clip.addRoundRect(bg, mCornerRadius, mCornerRadius, Path.Direction.CW);
        // 依据背景裁剪内容，避免超出圆角边界
        canvas.save();
        canvas.clipPath(clip);
        canvas.drawRoundRect(pr, mCornerRadius, mCornerRadius, mProgressPaint);
        canvas.restore();
    }

    /**
     * 外部设置进度 (0-100)
     */
    public void setProgress(int progress) {
        this.mProgress = progress / 100.0f;
        invalidate();
    }

    public void setGradient(int[] colors) {
        this.mGradientColors = colors;
        invalidate();
    }

    public void setCornerRadiusDp(float dp) {
        this.mCornerRadius = dp2px(dp);
        invalidate();
    }
}
