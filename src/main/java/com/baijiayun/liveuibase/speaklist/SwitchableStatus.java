/*
 * Four positions, one for each switchTo method of Switchable.
 */
package com.baijiayun.liveuibase.speaklist;

/**
 * 视频项所在位置
 */
public enum SwitchableStatus {
    MainVideo, SpeakList, FullScreen, MaxScreen
}
