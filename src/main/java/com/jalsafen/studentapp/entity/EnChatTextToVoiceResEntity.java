/*
 * Holds one voice result as a single URL, a list of URLs and an integer duration, all stored as
 * given.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class EnChatTextToVoiceResEntity {
    private String ttsvoiceurl;
    private List<String> ttsvoiceurllist;
    /**
     * Reads 0 when the source gives no value, and the class fixes no unit for it.
     */
    private int duration;

    public int getDuration() {
        return duration;
    }

    public String getTtsvoiceurl() {
        return ttsvoiceurl;
    }

    public List<String> getTtsvoiceurllist() {
        return ttsvoiceurllist;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTtsvoiceurl(String ttsvoiceurl) {
        this.ttsvoiceurl = ttsvoiceurl;
    }

    public void setTtsvoiceurllist(List<String> ttsvoiceurllist) {
        this.ttsvoiceurllist = ttsvoiceurllist;
    }
}
