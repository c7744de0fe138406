/*
 * Draws a grey track ring and a coloured arc that a linear ValueAnimator grows from the top
 * clockwise, redrawing on every update. startProgress builds a fresh animator each time, and
 * stopAnimator is the one path that tears an animator down. The shared stopped flag tells the end
 * callback whether the sweep ran out by itself or was stopped, so only a natural finish reaches
 * the listener. Subclasses see each step through onProgressUpdate.
 */
package com.jalsafen.studentapp.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.jalsafen.studentapp.R;

/**
 * A countdown ring. startProgress(ms) sweeps the ring from 0 to 360 degrees over that time and then
 * calls the OnDurationFinishListener; end() and cancel() stop it without that call, and
 * pause()/resume() hold and continue it. Colours and width: R.styleable.circleProgressBar
 * (backColor, fillColor, circleWidth).
 */
public class CircleDownProgressbar extends View {

    public interface OnDurationFinishListener {
        void onFinish();
    }

    /**
     * Both paints share the stroke width, style and round caps set in the constructor; only their
     * colours differ.
     */
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Null when no sweep is set up; replaced by each startProgress and cleared by stopAnimator.
     */
    private ValueAnimator animator;
    /**
     * Sweep angle in degrees, 0..360, read by onDraw; it is kept by cancel() and set to 0 by
     * end().
     */
    private int progress;
    /**
     * Set just before a cancel so that the end callback, which a cancelled ValueAnimator still
     * fires, skips the finish listener; cleared again when a new sweep starts.
     */
    private boolean stopped;
    private OnDurationFinishListener onDurationFinishListener;

    public CircleDownProgressbar(Context context) {
        this(context, null);
    }

    public CircleDownProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleDownProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.circleProgressBar, defStyleAttr, 0);
        int backColor = a.getColor(R.styleable.circleProgressBar_backColor, Color.parseColor("#E5E5E5"));
        int fillColor = a.getColor(R.styleable.circleProgressBar_fillColor, Color.parseColor("#3E69FF"));
        // The default width is 3 dp, for example 6 px at density 2.
        float width = a.getDimension(R.styleable.circleProgressBar_circleWidth,
                3 * getResources().getDisplayMetrics().density);
        a.recycle();
        for (Paint p : new Paint[]{backPaint, fillPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(width);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        backPaint.setColor(backColor);
        fillPaint.setColor(fillColor);
    }

    public void setOnDurationFinishListener(OnDurationFinishListener listener) {
        onDurationFinishListener = listener;
    }

    /** Starts the sweep again from 0; it lasts durationMs. */
    public void startProgress(long durationMs) {
        stopAnimator();
        // This must follow stopAnimator, which sets the flag to true while cancelling the old
        // sweep; clearing it afterwards lets the new sweep report its finish.
        stopped = false;
        animator = ValueAnimator.ofInt(0, 360);
        // Linear timing makes the angle proportional to time: with 10000 ms the ring is at 180
        // degrees after 5000 ms.
        animator.setDuration(durationMs);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Integer) animation.getAnimatedValue();
                onProgressUpdate(progress);
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!stopped && onDurationFinishListener != null) {
                    onDurationFinishListener.onFinish();
                }
            }
        });
        animator.start();
    }

    /** Called on every step of the sweep with the angle reached (0..360). */
    protected void onProgressUpdate(int progress) {
    }

    /** Stops and clears the ring; the finish listener is not called. */
    public void end() {
        stopAnimator();
        progress = 0;
        invalidate();
    }

    /** Stops the ring where it is; the finish listener is not called. */
    public void cancel() {
        stopAnimator();
    }

    public void pause() {
        // Only a running sweep is paused and only a paused one is resumed, so calls in the wrong
        // state or before startProgress do nothing.
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    private void stopAnimator() {
        if (animator != null) {
            stopped = true;
            // cancel() also fires onAnimationEnd, so stopped must already be true here for the
            // finish listener to stay silent.
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here ends the update callbacks once the view leaves the window; the finish
        // listener is not called.
        stopAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting the oval by half the stroke keeps the whole stroke inside the padded bounds,
        // so its outer half is not clipped.
        float half = fillPaint.getStrokeWidth() / 2f;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // -90 degrees is the top, and the arc runs clockwise for progress degrees: 90 fills the
        // quarter from the top to the right side.
        canvas.drawArc(oval, -90, progress, false, fillPaint);
    }
}
