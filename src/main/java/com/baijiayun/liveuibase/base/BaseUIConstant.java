package com.baijiayun.liveuibase.base;

/**
 * 直播 UI 常量
 */
public class BaseUIConstant {
    /** 画笔工具的选择来源 */
    public enum SelectSrc {
        Brush, Text
    }
}
