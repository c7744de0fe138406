/*
 * Carries the detail record for one yb entry: three text fields (yb, ybtype, detail), two string
 * lists, a tipsimg string, three video fields and two voice fields. Each field has a plain getter
 * and setter, and none is derived from another. All stay null until set, so a reader must handle
 * any subset being absent.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetYbDetailResEntity {

    private String yb;
    private String ybtype;
    private String detail;
    /**
     * Stored as passed, and the getter returns this same list, so editing it changes this entity's
     * data.
     */
    private List<String> examplewords;

    private List<String> tips;
    private String tipsimg;

    /**
     * videoid, videourl and videocover are independent fields; setting one does not fill in or
     * clear the others.
     */
    private String videoid;
    private String videourl;

    private String videocover;

    /**
     * voiceurl and wordsvoice are separate strings with separate setters, and nothing here links
     * them.
     */
    private String voiceurl;
    private String wordsvoice;

    public String getDetail() {
        return detail;
    }

    public List<String> getExamplewords() {
        return examplewords;
    }

    public List<String> getTips() {
        return tips;
    }

    public String getTipsimg() {
        return tipsimg;
    }

    public String getVideocover() {
        return videocover;
    }

    public String getVideoid() {
        return videoid;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getVoiceurl() {
        return voiceurl;
    }

    public String getWordsvoice() {
        return wordsvoice;
    }

    public String getYb() {
        return yb;
    }

    public String getYbtype() {
        return ybtype;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setExamplewords(List<String> examplewords) {
        this.examplewords = examplewords;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public void setTipsimg(String tipsimg) {
        this.tipsimg = tipsimg;
    }

    public void setVideocover(String videocover) {
        this.videocover = videocover;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public void setVoiceurl(String voiceurl) {
        this.voiceurl = voiceurl;
    }

    public void setWordsvoice(String wordsvoice) {
        this.wordsvoice = wordsvoice;
    }

    public void setYb(String yb) {
        this.yb = yb;
    }

    public void setYbtype(String ybtype) {
        this.ybtype = ybtype;
    }

}
