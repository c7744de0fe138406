/*
 * Describes one synthesized audio item: its duration, answer status, content id, text, a single
 * URL and a URL list. It is Serializable, so it can travel inside the custom content entity's
 * voice list.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;
import java.util.List;

/***
 * tts合成的语音内容实体（可多可单）
 *
 */
public class DictationVoiceEntity implements Serializable{
    /**
     * Milliseconds as an int; e.g. 2500 is 2.5 s, but 2500 / 1000 in int arithmetic gives 2, so
     * divide as double for fractional seconds.
     */
    private int duration;//音频时长 毫秒
    private String txstatus;//题目作答状态 在 完成反馈报告接口 回传 ，1未作答，2未作答（2状态 在后期提供报告页中使用）
    private String txtaskcontentid;//听写音频id 下一次 执行 完成反馈报告接口 回传
    private String txtext;//音频的文本内容
    private String voiceurl;//音频内容
    /**
     * Kept by reference and returned unchanged, so the list sent back still pairs with
     * txtaskcontentid only if nothing mutates it in between.
     */
    private List<String> voiceurllist;//音频内容地址列表上传播放后作为用户反馈内容原样供回传服务器，和Txtaskcontentid对应保存

    public int getDuration() {
        return duration;
    }

    public String getTxstatus() {
        return txstatus;
    }

    public String getTxtaskcontentid() {
        return txtaskcontentid;
    }

    public String getTxtext() {
        return txtext;
    }

    public String getVoiceurl() {
        return voiceurl;
    }

    public List<String> getVoiceurllist() {
        return voiceurllist;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTxstatus(String txstatus) {
        this.txstatus = txstatus;
    }

    public void setTxtaskcontentid(String txtaskcontentid) {
        this.txtaskcontentid = txtaskcontentid;
    }

    public void setTxtext(String txtext) {
        this.txtext = txtext;
    }

    public void setVoiceurl(String voiceurl) {
        this.voiceurl = voiceurl;
    }

    public void setVoiceurllist(List<String> voiceurllist) {
        this.voiceurllist = voiceurllist;
    }
}
