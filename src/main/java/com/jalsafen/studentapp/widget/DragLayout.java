/*
 * Holds one rounded blue TextView and moves itself with setX/setY as the finger moves, using raw
 * screen coordinates measured from where the press began. The press records the start point, and a
 * move past the system touch slop turns the gesture into a drag. The lift then either animates the
 * view to the left or right edge of its parent or, when no drag started, counts as a tap.
 * Subclasses change only the label, through defaultLabel.
 */
package com.jalsafen.studentapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A floating button the user can drag anywhere inside its parent; when let go it moves to the
 * nearer side edge. A tap (no drag) reports "pic" to the OnDragViewClickListener. The button shows
 * a short label; subclasses give their own.
 */
public class DragLayout extends FrameLayout {

    public interface OnDragViewClickListener {
        void onDragViewListener(String type, String value);
    }

    /**
     * Added as the only child in the constructor; it is protected so subclasses can restyle it.
     */
    protected final TextView labelView;
    private OnDragViewClickListener onDragViewClickListener;
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    /**
     * True once the finger has moved farther than touchSlop from the down point in this gesture;
     * cleared on each down, up and cancel.
     */
    private boolean dragging;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        labelView = new TextView(context);
        labelView.setGravity(Gravity.CENTER);
        labelView.setTextColor(Color.WHITE);
        labelView.setTextSize(12);
        int pad = (int) (10 * density);
        labelView.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#3E69FF"));
        bg.setCornerRadius(24 * density);
        labelView.setBackground(bg);
        // defaultLabel runs inside this constructor, before any subclass fields are set, so
        // overrides must not depend on their own fields.
        labelView.setText(defaultLabel());
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The word on the floating button. */
    protected String defaultLabel() {
        return "客服";
    }

    public void SetClickListener(OnDragViewClickListener listener) {
        onDragViewClickListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are used because the view moves under the finger, which would
                // shift view-relative ones.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Distance is measured from the down point: a move of 3 px and 4 px is 5 px, which
                // stays a tap while the slop is larger.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging && parent != null) {
                    // Each axis is clamped to keep the whole view inside the parent: a 1080 px
                    // parent and a 200 px view allow x from 0 to 880.
                    setX(clamp(startX + dx, 0, parent.getWidth() - getWidth()));
                    setY(clamp(startY + dy, 0, parent.getHeight() - getHeight()));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (parent != null) {
                        // Snaps by the view's centre: in a 1080 px parent, a 200 px view at x 300
                        // has its centre at 400, which is below 540, so it goes to 0; at x 500 the
                        // centre is 600, so it goes to 880.
                        boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
                        animate().x(left ? 0 : parent.getWidth() - getWidth()).setDuration(200).start();
                    }
                } else {
                    performClick();
                    if (onDragViewClickListener != null) {
                        // Every tap reports type "pic" with an empty value, whatever the label
                        // says.
                        onDragViewClickListener.onDragViewListener("pic", "");
                    }
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private static float clamp(float value, float min, float max) {
        // Using max(min, max) as the upper bound means a parent narrower than the view pins it at
        // min, instead of giving a range whose max is below its min.
        return Math.max(min, Math.min(Math.max(min, max), value));
    }
}
