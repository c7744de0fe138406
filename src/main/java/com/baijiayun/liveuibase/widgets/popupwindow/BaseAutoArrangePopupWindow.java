package com.baijiayun.liveuibase.widgets.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 依附在某个按钮旁的弹出菜单。内容由子类经 createView() 交来；显示时按方向摆在锚点旁：
 * 1 右侧、-1 左侧、2 上方、-2 下方；那一侧放不下时换到相反一侧。
 */
public abstract class BaseAutoArrangePopupWindow {
    protected Context context;
    protected PopupWindow popupWindow;
    protected View contentView;
    /** 默认的弹出方向，见类说明 */
    private int directionMode = 2;

    public BaseAutoArrangePopupWindow(Context context) {
        this.context = context;
        popupWindow = new PopupWindow(context);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        initViewDataHashMap();
    }

    /** 准备菜单项数据（构造时调用） */
    protected abstract void initViewDataHashMap();

    public int getDirectionMode() {
        return directionMode;
    }

    public void setDirectionMode(int directionMode) {
        this.directionMode = directionMode;
    }

    /** 设置弹窗内容；focusable 为 true 时弹窗可获焦（可输入） */
    protected void createView(View view, boolean focusable) {
        contentView = view;
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(focusable);
    }

    /** 按默认方向显示在锚点旁 */
    public void show(View anchor) {
        showWithViewOfDirection(anchor, directionMode);
    }

    public void showWithViewOfDirection(View anchor, int direction) {
        if (anchor == null || contentView == null || anchor.getWindowToken() == null) {
            return;
        }
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        Rect frame = new Rect();
        anchor.getWindowVisibleDisplayFrame(frame);
        int anchorLeft = location[0];
        int anchorTop = location[1];
        int anchorRight = anchorLeft + anchor.getWidth();
        int anchorBottom = anchorTop + anchor.getHeight();
        int x;
        int y;
        switch (direction) {
            case 1:
            case -1: {
                boolean right = direction == 1 ? anchorRight + width <= frame.right : anchorLeft - width < frame.left;
                x = right ? anchorRight : anchorLeft - width;
                y = Math.max(frame.top, Math.min(anchorTop, frame.bottom - height));
                break;
            }
            case -2:
            case 2:
            default: {
                boolean above = direction == -2 ? anchorBottom + height > frame.bottom : anchorTop - height >= frame.top;
                y = above ? anchorTop - height : anchorBottom;
                x = Math.max(frame.left, Math.min(anchorLeft + (anchor.getWidth() - width) / 2, frame.right - width));
                break;
            }
        }
        popupWindow.showAtLocation(anchor, android.view.Gravity.TOP | android.view.Gravity.START, x, y);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
