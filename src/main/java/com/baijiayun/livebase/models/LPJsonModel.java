package com.baijiayun.livebase.models;

import com.google.gson.JsonObject;

/**
 * 房间下发的原始 JSON 消息
 */
public class LPJsonModel {
    public JsonObject data;
}
