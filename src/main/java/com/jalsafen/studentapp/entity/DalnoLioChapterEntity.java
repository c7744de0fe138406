/*
 * Holds four values for a chapter entry with plain getters and setters. cardcount is an int
 * defaulting to 0, and contentid, subtitle and title are Strings defaulting to null.
 */
package com.jalsafen.studentapp.entity;

public class DalnoLioChapterEntity {
    /**
     * Because cardcount is a primitive int, an unset value and a real count of 0 read the same
     * through getCardcount.
     */
    private int cardcount;
    private String contentid;
    private String subtitle;
    private String title;

    public int getCardcount() {
        return cardcount;
    }

    public String getContentid() {
        return contentid;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setCardcount(int cardcount) {
        this.cardcount = cardcount;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
