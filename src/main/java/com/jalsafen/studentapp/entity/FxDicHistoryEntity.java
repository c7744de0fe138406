/*
 * Holds one saved dictionary query record: an id, the word looked up, a uid, the stored result, an
 * stime and a qt value. Every field is a String, and the class parses nothing, so stime and qt
 * come back exactly as they were set.
 */
package com.jalsafen.studentapp.entity;

//词典手机端记录
public class FxDicHistoryEntity {
    private String id;
    private String word;
    private String uid;
    private String result;
    private String stime;
    private String qt;

    public String getId() {
        return id;
    }

    public String getQt() {
        return qt;
    }

    public String getResult() {
        return result;
    }

    public String getStime() {
        return stime;
    }

    public String getUid() {
        return uid;
    }

    public String getWord() {
        return word;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQt(String qt) {
        this.qt = qt;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
