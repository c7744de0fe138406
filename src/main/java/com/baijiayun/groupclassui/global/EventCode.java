/*
 * Room event keys, each mapped to its own PublishSubject by getPublishSubjectByKey.
 */
package com.baijiayun.groupclassui.global;

/**
 * 小班课的房间事件
 */
public enum EventCode {
    AttachVideo,
    AttachAudio,
    UserWhenFullActiveAdd
}
