/*
 * Draws the list's children through a canvas shift and scale, so the whole page list zooms while
 * RecyclerView keeps its own vertical scrolling. Every touch goes first to a pinch detector, then
 * to a tap and scroll detector, then to RecyclerView. Pinch and double tap both end in setScale,
 * which clamps the scale, remembers the vertical pivot and re-clamps the sideways offset.
 * dispatchDraw then applies offsetX and the scale around (0, focusY) on each frame.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;

/**
 * A RecyclerView of page images that can be zoomed as a whole: pinch between min_scale and
 * max_scale, double tap to toggle between default_scale and twice that; while zoomed a drag moves
 * the content sideways as well. Attributes: R.styleable.ZoomRecyclerView (default_scale,
 * min_scale, max_scale, zoom_duration).
 */
public class ZoomRecyclerView extends RecyclerView {

    private final float defaultScale;
    private final float minScale;
    private final float maxScale;
    private final int zoomDuration;
    /**
     * Current zoom. It starts at defaultScale and stays within minScale..maxScale once setScale
     * has changed it.
     */
    private float scale;
    /**
     * Sideways shift in pixels, set only through setOffsetX.
     */
    private float offsetX;
    /**
     * Vertical pivot of the last pinch or double tap, read by dispatchDraw.
     */
    private float focusY;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ZoomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZoomRecyclerView, defStyleAttr, 0);
        defaultScale = a.getFloat(R.styleable.ZoomRecyclerView_default_scale, 1f);
        minScale = a.getFloat(R.styleable.ZoomRecyclerView_min_scale, 1f);
        maxScale = a.getFloat(R.styleable.ZoomRecyclerView_max_scale, 3f);
        zoomDuration = a.getInt(R.styleable.ZoomRecyclerView_zoom_duration, 300);
        a.recycle();
        scale = defaultScale;
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies rather than sets, so pinch steps compound: 1.0 followed by factors
                // 1.2 and 1.1 gives 1.32.
                setScale(scale * detector.getScaleFactor(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                final float from = scale;
                // Any zoom above defaultScale goes back to it; otherwise the zoom doubles, capped
                // at maxScale. With the defaults 1 and 3, a scale of 1 goes to 2 and a scale of 2
                // goes back to 1.
                final float to = scale > defaultScale ? defaultScale : Math.min(maxScale, defaultScale * 2);
                final float y = e.getY();
                final long start = System.currentTimeMillis();
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Linear progress from 0 to 1 over zoomDuration ms, measured in wall time
                        // so a late frame skips ahead. Math.max keeps a zero duration from
                        // dividing by zero.
                        float t = Math.min(1f, (System.currentTimeMillis() - start) / (float) Math.max(1, zoomDuration));
                        setScale(from + (to - from) * t, y);
                        // Reposts on the next animation frame until the end value has been
                        // applied.
                        if (t < 1f) {
                            postOnAnimation(this);
                        }
                    }
                });
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Sideways drag applies only above scale 1. distanceX is the previous x minus the
                // current x, so subtracting it moves the content with the finger.
                if (scale > 1f) {
                    setOffsetX(offsetX - distanceX);
                }
                return false;
            }
        });
    }

    private void setScale(float value, float focus) {
        scale = Math.max(minScale, Math.min(maxScale, value));
        focusY = focus;
        // Re-clamps the existing offset to the new range, so zooming back to 1 pulls any offset to
        // 0.
        setOffsetX(offsetX);
        invalidate();
    }

    /** Keeps the zoomed content covering the view sideways. */
    private void setOffsetX(float value) {
        // Width 1000 at scale 1.5 gives a limit of 500, so offsetX stays in -500..0. Below scale 1
        // the limit turns negative and offsetX is held at width*(1-scale), for example 200 at
        // scale 0.8.
        float limit = getWidth() * (scale - 1f);
        offsetX = Math.max(-limit, Math.min(0f, value));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        scaleDetector.onTouchEvent(e);
        gestureDetector.onTouchEvent(e);
        // The detectors only observe; RecyclerView still gets every event and scrolls vertically
        // as usual.
        return super.onTouchEvent(e);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(offsetX, 0f);
        // Translate, then scale about the left edge and focusY, so a child x lands on screen at
        // offsetX + x*scale.
        canvas.scale(scale, scale, 0, focusY);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
