package com.baijiayun.groupclassui.chat.preview;

/**
 * 聊天消息（图片预览等）回调
 */
public interface IChatMessageCallback {
}
