/*
 * Base for group class windows that tracks the last room status, so subclasses react only to real
 * changes.
 */
package com.baijiayun.groupclassui.window;

import android.content.Context;

import com.baijiayun.liveuibase.base.BaseWindow;

/**
 * 小班课里的浮层窗口：随房间状态（可用/不可用）变化建立或拆掉内容。
 */
public abstract class InteractiveBaseWindow extends BaseWindow {
    /**
     * Null until the first call, so the first status is always reported as a change, whether it is
     * true or false.
     */
    private Boolean roomStatusEnable;

    public InteractiveBaseWindow(Context context) {
        super(context);
    }

    /**
     * 房间状态变了：返回 true 表示与上次不同，子类据此建立（enable）或拆掉内容；相同则返回 false。
     */
    public boolean onRoomStatusChange(boolean enable) {
        // For example, the calls true, true, false return true, false, true.
        if (roomStatusEnable != null && roomStatusEnable == enable) {
            return false;
        }
        roomStatusEnable = enable;
        return true;
    }
}
