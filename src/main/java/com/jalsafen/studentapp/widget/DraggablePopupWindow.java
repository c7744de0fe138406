/*
 * Shows an inflated layout in a focusable PopupWindow that the user can drag. show centres it over
 * a parent view with a zero offset, and the touch listener turns finger movement into a new offset
 * for PopupWindow.update. lastX and lastY keep the offset between drags. The initial* fields hold
 * the baseline of the current gesture and are set on ACTION_DOWN.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import app.util.ToastUtils;

public class DraggablePopupWindow {
    private Context mContext;
    private PopupWindow mPopupWindow;
    private View mContentView;
    private float lastX, lastY; // 悬浮窗当前的偏移位置
    private TextView tv_content;

    public DraggablePopupWindow(Context mContext) {
        this.mContext = mContext;
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.drag_dialog_layout, null);
        tv_content = mContentView.findViewById(R.id.tv_content);
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast("点击文字",false);
            }
        });
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        // The text view is clickable, so touches that land on it go to its click listener, and a
        // drag has to start elsewhere on the content view.
        mContentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN://所有事件都从这个起始
                        // Returning true on the press is what lets the later MOVE events of the
                        // same gesture reach this listener.
                        initialX = (int) lastX;//获取起始状态下悬浮窗位置
                        initialY = (int) lastY;
                        initialTouchX = event.getRawX();//获取按下时的坐标x
                        initialTouchY = event.getRawY();//获取按下时的坐标y
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Each move is measured from the press, not from the previous move. For
                        // example, with an offset of (30,10), a press at (200,400) and the finger
                        // now at (250,380), the new offset is (80,-10).
                        int moveX = (int) (event.getRawX() - initialTouchX);//获取移动时坐标x
                        int moveY = (int) (event.getRawY() - initialTouchY);//获取移动是坐标y
                        int disX = moveX + initialX;
                        int disY = moveY + initialY;
                        lastX = disX;
                        lastY = disY;
                        // Passing -1 keeps the current width and height.
                        mPopupWindow.update(disX, disY, -1, -1, true);
                        return true;
                    case MotionEvent.ACTION_OUTSIDE:
                        ToastUtils.showToast("buxioahi", false);
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    // 显示PopupWindow的方法
    public void show(View parentView) {
        // 在父View中央显示PopupWindow
        lastX = 0;
        // Resetting here matches the 0,0 offset passed below, so each showing starts centred.
        lastY = 0;
        mPopupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }

    // 关闭PopupWindow的方法
    public void dismiss() {
        mPopupWindow.dismiss();
    }



    private float initialTouchX, initialTouchY; // 初始触摸的坐标
    private int initialX, initialY; // 悬浮窗初始的位置

}
