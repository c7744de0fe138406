/*
 * Draws one round swatch for a color palette, 36 dp square unless the parent's specs force another
 * size. In normal mode it fills a circle with the color, adds a faint outline only for pure white,
 * and when the view is selected adds a ring and a white check mark; View's setSelected triggers
 * the redraw that shows this. In the more-colors mode it instead draws a rainbow ring around a
 * fixed-color disc and ignores selection. setColor leaves the more-colors mode, so calling
 * setMoreColors(true) must come after it.
 */
package com.jalsafen.studentapp.ui.oneforone.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 调色板颜色块控件。
 * <p>负责绘制颜色圆形及“更多颜色”彩虹图标。</p>
 */
public class PaintColorView extends View {

    /**
     * Paints and the check path are reused across draws; onDraw changes their colors and stroke
     * widths each time, so no draw step may rely on settings left by an earlier one.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint rainbowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path checkPath = new Path();

    public int color = Color.BLACK;
    public boolean moreColors;

    public PaintColorView(@NonNull Context context) {
        this(context, null);
    }

    public PaintColorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaintColorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        rainbowPaint.setStyle(Paint.Style.STROKE);
        rainbowPaint.setStrokeWidth(dpToPx(2));
        checkPaint.setStyle(Paint.Style.STROKE);
        checkPaint.setColor(Color.WHITE);
        checkPaint.setStrokeWidth(dpToPx(2.5f));
        checkPaint.setStrokeCap(Paint.Cap.ROUND);
        checkPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * 测量视图大小。
     *
     * @param widthMeasureSpec 宽度规格
     * @param heightMeasureSpec 高度规格
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = dpToPx(36);
        setMeasuredDimension(View.resolveSize(size, widthMeasureSpec), View.resolveSize(size, heightMeasureSpec));
    }

    /**
     * 绘制颜色块或彩虹图。
     *
     * @param canvas 画布
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius leaves a 1 dp margin; at density 2 a 72 px square gives 36 - 2 = 34 px, and
        // each ring below is inset from it.
        float radius = Math.min(getWidth(), getHeight()) / 2f - dpToPx(1);

        if (moreColors) {
            // The first color is repeated at the end so the sweep meets itself without a visible
            // seam at the start angle.
            Shader sweep = new SweepGradient(
                    cx,
                    cy,
                    new int[]{
                            Color.parseColor("#FF3B30"),
                            Color.parseColor("#FF9500"),
                            Color.parseColor("#FFCC00"),
                            Color.parseColor("#34C759"),
                            Color.parseColor("#00C7BE"),
                            Color.parseColor("#007AFF"),
                            Color.parseColor("#AF52DE"),
                            Color.parseColor("#FF2D55"),
                            Color.parseColor("#FF3B30")
                    },
                    null
            );
            rainbowPaint.setShader(sweep);
            // Overrides the 2 dp width set in the constructor; the shader is cleared after drawing
            // so the paint holds no gradient between draws.
            rainbowPaint.setStrokeWidth(dpToPx(3));
            canvas.drawCircle(cx, cy, radius - dpToPx(1), rainbowPaint);
            rainbowPaint.setShader(null);

            fillPaint.setColor(Color.parseColor("#FFB300"));
            canvas.drawCircle(cx, cy, radius - dpToPx(5), fillPaint);
            // Returning here means selection state is never drawn in this mode.
            return;
        }

        fillPaint.setColor(color);
        canvas.drawCircle(cx, cy, radius - dpToPx(2), fillPaint);

        // Only exact Color.WHITE gets the outline, so a near-white color has none; 0 serves as the
        // no-outline marker.
        int borderColor = color == Color.WHITE ? Color.parseColor("#E3E3E3") : 0;
        if (borderColor != 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(dpToPx(1));
            canvas.drawCircle(cx, cy, radius - dpToPx(2), borderPaint);
        }

        if (isSelected()) {
            // The ring uses the swatch color itself, except for white, which gets a grey ring so
            // it stays visible.
            int selectedBorder = color == Color.WHITE ? Color.parseColor("#D9D9D9") : color;
            borderPaint.setColor(selectedBorder);
            borderPaint.setStrokeWidth(dpToPx(2));
            canvas.drawCircle(cx, cy, radius - dpToPx(1), borderPaint);
            fillPaint.setColor(color);
            canvas.drawCircle(cx, cy, radius - dpToPx(4), fillPaint);

            // Reset each draw because the check is built around the current center, which moves
            // with the view's size.
            checkPath.reset();
            checkPath.moveTo(cx - dpToPx(4), cy - dpToPx(1));
            checkPath.lineTo(cx - dpToPx(1), cy + dpToPx(2));
            checkPath.lineTo(cx + dpToPx(5), cy - dpToPx(4));
            canvas.drawPath(checkPath, checkPaint);
        }
    }

    /**
     * dp 转 px。
     */
    public final int dpToPx(float dp) {
        // The int cast truncates, e.g. 2.5 dp at density 1.5 is 3.75 and becomes 3 px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        );
    }

    /**
     * 设置颜色块颜色。
     */
    public void setColor(int color) {
        this.color = color;
        // Setting a color always leaves the more-colors mode.
        this.moreColors = false;
        invalidate();
    }

    /**
     * 设置是否显示“更多颜色”样式。
     */
    public void setMoreColors(boolean moreColors) {
        this.moreColors = moreColors;
        invalidate();
    }

    /**
     * 获取当前颜色。
     */
    public int getColor() {
        return color;
    }
}
