/*
 * Three kinds of item, as returned by Switchable.getSwitchableType.
 */
package com.baijiayun.liveuibase.speaklist;

/**
 * 视频项类型
 */
public enum SwitchableType {
    PPT, MainItem, SpeakItem
}
