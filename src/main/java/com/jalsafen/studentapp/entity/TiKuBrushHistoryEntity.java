/*
 * Mutable holder of two int counts and three strings, with getters and setters and no derived
 * values.
 */
package com.jalsafen.studentapp.entity;

public class TiKuBrushHistoryEntity {

    /**
     * cancount and questioncount are separate ints, and nothing keeps cancount at or below
     * questioncount. A ratio computed from them must guard against questioncount being 0, its
     * default.
     */
    private int cancount;
    private int questioncount;
    private String shuatigroupid;
    /**
     * timeshow is a ready string, with no parsing here.
     */
    private String timeshow;
    private String title;

    public int getCancount() {
        return cancount;
    }

    public int getQuestioncount() {
        return questioncount;
    }

    public String getShuatigroupid() {
        return shuatigroupid;
    }

    public String getTimeshow() {
        return timeshow;
    }

    public String getTitle() {
        return title;
    }

    public void setCancount(int cancount) {
        this.cancount = cancount;
    }

    public void setQuestioncount(int questioncount) {
        this.questioncount = questioncount;
    }

    public void setShuatigroupid(String shuatigroupid) {
        this.shuatigroupid = shuatigroupid;
    }

    public void setTimeshow(String timeshow) {
        this.timeshow = timeshow;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
