/*
 * Holds one word book record as nine String fields (wbid, uid, title, subtitle, content, atime,
 * txtime, czstrings and template), each set and read through a plain accessor pair. Nothing links
 * the fields: setting one never changes another, and none is checked for format.
 */
package com.jalsafen.studentapp.entity;

public class NewWordBookEntity {

    private String wbid;
    private String uid;
    private String title;
    private String subtitle;
    private String content;
    /**
     * atime and txtime are kept as strings, so any ordering or arithmetic on them needs parsing
     * outside this class.
     */
    private String atime;
    private String txtime;
    /**
     * czstrings is a single String; this class does not split or parse it.
     */
    private String czstrings;
    private String template;

    public String getAtime() {
        return atime;
    }

    public String getContent() {
        return content;
    }

    public String getCzstrings() {
        return czstrings;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public String getTxtime() {
        return txtime;
    }

    public String getUid() {
        return uid;
    }

    public String getWbid() {
        return wbid;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCzstrings(String czstrings) {
        this.czstrings = czstrings;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxtime(String txtime) {
        this.txtime = txtime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWbid(String wbid) {
        this.wbid = wbid;
    }
}
