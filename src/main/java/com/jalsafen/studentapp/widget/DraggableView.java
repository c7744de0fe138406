/*
 * A LinearLayout that moves itself as the finger drags across it, kept inside the screen size read
 * at construction. The work happens in onInterceptTouchEvent, so it sees events headed for its
 * children. ViewGroup calls that method for MOVE events only while a child has taken the gesture.
 * Each move shifts the view by the raw change since the last event and places it directly with
 * layout.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class DraggableView extends LinearLayout {

    private int screenWidth, screenHeight;
    private int lastX, lastY;

    public DraggableView(Context context) {
        this(context, null);
    }

    public DraggableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels-50; // 除去状态栏高度等
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int eventAction = ev.getAction();
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN: // 按下
                lastX = (int) ev.getRawX();
                lastY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE: // 移动
                int dx = (int) ev.getRawX() - lastX;
                int dy = (int) ev.getRawY() - lastY;
                int l = getLeft() + dx;
                int t = getTop() + dy;
                int r = getRight() + dx;
                int b = getBottom() + dy;

                // 边界检查
                if (l < 0) {
                    l = 0;
                    r = getWidth();
                }
                if (r > screenWidth) {
                    l = screenWidth - getWidth();
                    r = screenWidth;
                }
                if (t < 0) {
                    t = 0;
                    b = getHeight();
                }
                if (b > screenHeight) {
                    t = screenHeight - getHeight();
                    b = screenHeight;
                }
                layout(l, t, r, b);

                // The baseline moves with each event, so dx and dy are per-step changes rather
                // than totals since the press.
                lastX = (int) ev.getRawX();
                lastY = (int) ev.getRawY();
                break;
        }
        // 让子View在ACTION_DOWN和ACTION_MOVE事件上继续处理
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}
