/*
 * Chat expression with four public string fields; each getter returns its field as is, and all
 * stay null until assigned.
 */
package com.baijiayun.livebase.models;

/**
 * 聊天表情
 */
public class LPExpressionModel {
    public String name;
    public String key;
    public String url;
    public String boxName;

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public String getBoxName() {
        return boxName;
    }
}
