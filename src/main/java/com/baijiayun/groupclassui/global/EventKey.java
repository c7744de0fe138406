/*
 * Keys for the shared subjects from getSubjectByKey; InteractiveClassUI opens the send box on
 * DisplayChat.
 */
package com.baijiayun.groupclassui.global;

/**
 * 小班课界面间的事件
 */
public enum EventKey {
    DisplayChat,
    DisplayUserList,
    MoveVideoWindow,
    closeMediaPlayerWindow
}
