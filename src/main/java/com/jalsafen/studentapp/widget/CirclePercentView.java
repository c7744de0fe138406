/*
 * Draws a full background ring and, over it, an arc that starts at the top and sweeps 360 *
 * percentage / 100 degrees, centred in the view. setPercentage clamps and stores the value, then
 * invalidates. onDraw recomputes the circle from the current size on every draw, using the radius
 * attribute when it is positive. In gradient mode it also draws the arc with a sweep gradient
 * rotated to begin at the top.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.jalsafen.studentapp.R;

/**
 * A ring that fills clockwise from the top to a percentage (0..100). setPercentage is the property
 * "percentage" the result screen animates. Attributes: R.styleable.CirclePercentView
 * (circleBgColor, circleProgressColor, circleIsGradient with circleStartColor/circleEndColor,
 * nwqcircleRadius).
 */
public class CirclePercentView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * When true, onDraw replaces the progress colour with a start-to-end sweep gradient on the
     * progress paint.
     */
    private final boolean gradient;
    private final int startColor;
    private final int endColor;
    private final float radius;
    private float percentage;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePercentView, defStyleAttr, 0);
        int bgColor = a.getColor(R.styleable.CirclePercentView_circleBgColor, Color.parseColor("#EEEEEE"));
        int progressColor = a.getColor(R.styleable.CirclePercentView_circleProgressColor, Color.parseColor("#3E69FF"));
        gradient = a.getBoolean(R.styleable.CirclePercentView_circleIsGradient, false);
        // Both gradient ends fall back to the progress colour, so a gradient with neither end set
        // draws a single colour.
        startColor = a.getColor(R.styleable.CirclePercentView_circleStartColor, progressColor);
        endColor = a.getColor(R.styleable.CirclePercentView_circleEndColor, progressColor);
        radius = a.getDimension(R.styleable.CirclePercentView_nwqcircleRadius, 0f);
        a.recycle();
        float stroke = 6 * density;
        for (Paint p : new Paint[]{bgPaint, progressPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(stroke);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        bgPaint.setColor(bgColor);
        progressPaint.setColor(progressColor);
    }

    public void setPercentage(float percentage) {
        // The value is clamped to 0..100: 150 becomes 100 and -5 becomes 0.
        this.percentage = Math.max(0f, Math.min(100f, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float half = progressPaint.getStrokeWidth() / 2f;
        // Without a radius, the ring fits the smaller half-side minus half the stroke: a 200x160
        // px view with an 18 px stroke gives cx 100, cy 80 and r 80 - 9 = 71.
        float r = radius > 0 ? radius : Math.min(cx, cy) - half;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        if (gradient) {
            SweepGradient sweep = new SweepGradient(cx, cy, startColor, endColor);
            Matrix rotation = new Matrix();
            // A SweepGradient starts at the 3 o'clock angle; rotating it -90 degrees about the
            // centre lines the start colour up with the arc's start at the top.
            rotation.setRotate(-90f, cx, cy);
            sweep.setLocalMatrix(rotation);
            progressPaint.setShader(sweep);
        }
        canvas.drawArc(oval, 0, 360, false, bgPaint);
        // For example, 25 percent sweeps 90 degrees, from the top to the right side.
        canvas.drawArc(oval, -90, 360 * percentage / 100f, false, progressPaint);
    }
}
