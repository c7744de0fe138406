/*
 * Maps each enum name to the matching android.R.attr state constant, which getState returns.
 */
package com.baijiayun.bjyutils.enums;

/**
 * 资源状态类型，对应 android 的 state 属性
 */
public enum ResStateType {
    Pressed(android.R.attr.state_pressed),
    Selected(android.R.attr.state_selected),
    Checked(android.R.attr.state_checked),
    Enabled(android.R.attr.state_enabled),
    Focused(android.R.attr.state_focused);

    private final int state;

    ResStateType(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
