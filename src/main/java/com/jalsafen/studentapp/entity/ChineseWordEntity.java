/*
 * One word group: a title, a unit name, a content type id/name pair, a wgid, and a worddata list
 * of ChineseWordStringEntity items, each wrapping one txword String.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * 字词
 */
public class ChineseWordEntity {

    private String title;
    /**
     * ChineseWordUnitEntity also holds a unitname. The two are not linked, so grouping words by
     * unit depends on callers copying equal strings.
     */
    private String unitname;
    /**
     * This id/name pair mirrors the two fields of ChineseWordTypeEntity, but it is kept as
     * separate Strings rather than a reference to that type.
     */
    private String wordcontenttypeid;
    private String wgid;
    private String wordcontenttypename;
    /**
     * The getter returns the stored list itself, and it is null until set.
     */
    private List<ChineseWordStringEntity> worddata;

    public String getTitle() {
        return title;
    }

    public String getUnitname() {
        return unitname;
    }

    public String getWgid() {
        return wgid;
    }

    public String getWordcontenttypeid() {
        return wordcontenttypeid;
    }

    public String getWordcontenttypename() {
        return wordcontenttypename;
    }

    public List<ChineseWordStringEntity> getWorddata() {
        return worddata;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public void setWgid(String wgid) {
        this.wgid = wgid;
    }

    public void setWordcontenttypeid(String wordcontenttypeid) {
        this.wordcontenttypeid = wordcontenttypeid;
    }

    public void setWordcontenttypename(String wordcontenttypename) {
        this.wordcontenttypename = wordcontenttypename;
    }

    public void setWorddata(List<ChineseWordStringEntity> worddata) {
        this.worddata = worddata;
    }
}
