package com.baijiayun.groupclassui.user;

/**
 * 在线用户列表窗口的显示状态（经 EventKey.DisplayUserList 通知界面）
 */
public enum UserStatus {
    Open,
    Close
}
