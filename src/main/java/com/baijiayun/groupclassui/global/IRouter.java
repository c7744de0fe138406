/*
 * Gives screens the room and shared subjects by key; InteractiveClassUI creates each subject on
 * first request and returns that same one afterwards.
 */
package com.baijiayun.groupclassui.global;

import com.baijiayun.livecore.context.LiveRoom;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 小班课界面路由：房间对象与界面间的事件通道
 */
public interface IRouter {
    LiveRoom getLiveRoom();

    Subject<Object> getSubjectByKey(EventKey key);

    PublishSubject<Object> getPublishSubjectByKey(EventCode code);
}
