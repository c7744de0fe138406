/*
 * Carries a word with three companion values, cnexplain, voiceurl and the int showexplain, stored
 * and returned without checks or conversion.
 */
package com.jalsafen.studentapp.entity;

public class BookWordEntity {

    private String word;
    private String cnexplain;
    /**
     * This is a primitive int, so it reads 0 until set. Which values show or hide anything is
     * decided outside this class.
     */
    private int showexplain;
    private String voiceurl;

    public String getCnexplain() {
        return cnexplain;
    }

    public int getShowexplain() {
        return showexplain;
    }

    public String getVoiceurl() {
        return voiceurl;
    }

    public String getWord() {
        return word;
    }

    public void setCnexplain(String cnexplain) {
        this.cnexplain = cnexplain;
    }

    public void setShowexplain(int showexplain) {
        this.showexplain = showexplain;
    }

    public void setVoiceurl(String voiceurl) {
        this.voiceurl = voiceurl;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
