/*
 * Mutable holder of six fields, five strings and one list of strings, each with a getter and
 * setter and no other behavior.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class TangPoetryEntity {

    private String author;
    /**
     * ctime is kept as a plain string, with no date parsing here.
     */
    private String ctime;
    private String dynasty;
    /**
     * The list reference is stored without copying, so its order and contents are whatever the
     * caller supplied; it reads null until set.
     */
    private List<String> sentence;
    private String tsid;
    private String title;

    public String getAuthor() {
        return author;
    }

    public String getCtime() {
        return ctime;
    }

    public String getDynasty() {
        return dynasty;
    }

    public List<String> getSentence() {
        return sentence;
    }

    public String getTitle() {
        return title;
    }

    public String getTsid() {
        return tsid;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    public void setSentence(List<String> sentence) {
        this.sentence = sentence;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTsid(String tsid) {
        this.tsid = tsid;
    }
}
