/*
 * Read-only token reply: a token string, an appkey string and two int times, wstasrtime and
 * asrtime, which default to 0 if missing.
 */
package com.jalsafen.studentapp.entity;

public class GetEnChatAsrTokenResEntity {
    private String token;
    private String appkey;
    private int wstasrtime;
    private int asrtime;

    public String getAppkey() {
        return appkey;
    }

    public int getAsrtime() {
        return asrtime;
    }

    public String getToken() {
        return token;
    }

    public int getWstasrtime() {
        return wstasrtime;
    }
}
