/*
 * Holds the data needed to start ASR: a token, a speaker, an appkey and two audio durations. The
 * durations are ints that read 0 when unset, while the three strings read null, so a duration that
 * was never set cannot be told apart from a real 0.
 */
package com.jalsafen.studentapp.entity;

/**
 * 获取ASR token
 */
public class GetAsrTokenResEntity {
    /**
     * token
     * speaker : 发音人speaker
     * asrtime : 单句识别音频时长
     * wstasrtime : 长语音返回音频时长
     * appkey : 生成token所需要的appkey
     */

    private String token;
    private String speaker;
    private int asrtime;
    private int wstasrtime;
    private String appkey;

    public String getAppkey() {
        return appkey;
    }

    public int getAsrtime() {
        return asrtime;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getToken() {
        return token;
    }

    public int getWstasrtime() {
        return wstasrtime;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setAsrtime(int asrtime) {
        this.asrtime = asrtime;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWstasrtime(int wstasrtime) {
        this.wstasrtime = wstasrtime;
    }
}
