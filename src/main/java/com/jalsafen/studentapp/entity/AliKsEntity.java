/*
 * Holds three string lists, mqtt, oss and vod, with plain accessors. Each getter returns the
 * stored list itself, so edits by a caller change this object; each is null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class AliKsEntity {
    private List<String> mqtt;
    private List<String> oss;
    private List<String> vod;

    public List<String> getMqtt() {
        return mqtt;
    }

    public List<String> getOss() {
        return oss;
    }

    public List<String> getVod() {
        return vod;
    }

    public void setMqtt(List<String> mqtt) {
        this.mqtt = mqtt;
    }

    public void setOss(List<String> oss) {
        this.oss = oss;
    }

    public void setVod(List<String> vod) {
        this.vod = vod;
    }
}
