/*
 * Two refresh callbacks: one for user data and one for active user data.
 */
package com.baijiayun.groupclassui.user;

/**
 * 用户列表数据变化回调
 */
public interface IUserInteractionListener {
    void notifyUserDataChange();

    void notifyActiveUserDataChange();
}
