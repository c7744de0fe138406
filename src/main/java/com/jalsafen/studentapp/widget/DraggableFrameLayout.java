/*
 * Lets the children handle touches until a finger moves past the touch slop, then intercepts the
 * gesture and moves the whole layout with setX/setY by the raw distance from the down point,
 * clamped to the parent. The down point is recorded in onInterceptTouchEvent, which sees every
 * down. onTouchEvent records it again when no child takes the touch.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.jalsafen.studentapp.R;

/**
 * A FrameLayout the user can drag around inside its parent by any part that is not a button; taps
 * still reach the children. R.styleable.DraggableFrameLayout_direction limits the drag: 0 any way
 * (default), 1 only sideways, 2 only up and down.
 */
public class DraggableFrameLayout extends FrameLayout {

    /**
     * 0 drags any way, 1 sideways and 2 up and down; any other value moves on both axes, since the
     * checks only exclude 1 and 2.
     */
    private final int direction;
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;

    public DraggableFrameLayout(Context context) {
        this(context, null);
    }

    public DraggableFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DraggableFrameLayout, defStyleAttr, 0);
        direction = a.getInt(R.styleable.DraggableFrameLayout_direction, 0);
        a.recycle();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                startX = getX();
                startY = getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes the rest of the gesture from the child, which then gets a
                // cancel, and later moves come to onTouchEvent.
                return Math.hypot(ev.getRawX() - downRawX, ev.getRawY() - downRawY) > touchSlop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                startX = getX();
                startY = getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                View parent = (View) getParent();
                if (parent == null) {
                    return true;
                }
                if (direction != 2) {
                    float x = startX + ev.getRawX() - downRawX;
                    // With a 1000 px parent and a 300 px view, x stays in 0..700; if the parent is
                    // narrower than the view, the inner min is negative and the outer max pins x
                    // at 0.
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), x)));
                }
                if (direction != 1) {
                    float y = startY + ev.getRawY() - downRawY;
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), y)));
                }
                return true;
            }
            default:
                // Up, cancel and every other action are consumed too, so the layout keeps the
                // gesture it started.
                return true;
        }
    }
}
