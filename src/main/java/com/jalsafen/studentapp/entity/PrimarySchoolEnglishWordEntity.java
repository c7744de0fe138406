/*
 * Holds one English word entry with the word, its cnexplain text, a voiceurl, a typeid and an int
 * txtimes, all behind plain accessors with no logic.
 */
package com.jalsafen.studentapp.entity;

public class PrimarySchoolEnglishWordEntity {
    private String cnexplain;
    private String voiceurl;
    private String typeid;
    private String word;
    /**
     * txtimes is the only numeric field and reads 0 until setTxtimes is called, while every other
     * field is a String that reads null until set.
     */
    private int txtimes;

    public String getCnexplain() {
        return cnexplain;
    }

    public void setCnexplain(String cnexplain) {
        this.cnexplain = cnexplain;
    }

    public String getVoiceurl() {
        return voiceurl;
    }

    public void setVoiceurl(String voiceurl) {
        this.voiceurl = voiceurl;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getTxtimes() {
        return txtimes;
    }

    public void setTxtimes(int txtimes) {
        this.txtimes = txtimes;
    }
}
