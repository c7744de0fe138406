/*
 * Single-string holder: ttsvoiceurl is stored and returned unchanged, with no URL parsing or
 * check.
 */
package com.jalsafen.studentapp.entity;

public class TextToVoiceResEntity {

    private String ttsvoiceurl;

    public String getTtsvoiceurl() {
        return ttsvoiceurl;
    }

    public void setTtsvoiceurl(String ttsvoiceurl) {
        this.ttsvoiceurl = ttsvoiceurl;
    }
}
