/*
 * Holds one card set's summary: its id, course id, title, content type and int counters for new,
 * learning and review items, plus a total, progress, a completed value and a sort value. Each
 * field has a plain getter and setter with no checks, and every int starts at 0.
 */
package com.jalsafen.studentapp.entity;

public class AnKiCardEntity {
    private String cardsetid;
    /**
     * Held as int, not boolean, so any value passes through unchanged.
     */
    private int completed;
    private String contenttype;
    private String courseid;
    /**
     * The new, learning and review counts are stored separately from total; nothing here checks
     * that they add up to it or stay within it.
     */
    private int learningcount;
    private int newcount;
    /**
     * Stored as given and independent of the counts; no range such as 0 to 100 is enforced.
     */
    private int progress;
    private int reviewcount;
    /**
     * Only stored here; any ordering by this value happens in the code that reads it.
     */
    private int sortvalue;
    private String title;
    private int total;

    public String getCardsetid() {
        return cardsetid;
    }

    public int getCompleted() {
        return completed;
    }

    public String getContenttype() {
        return contenttype;
    }

    public String getCourseid() {
        return courseid;
    }

    public int getLearningcount() {
        return learningcount;
    }

    public int getNewcount() {
        return newcount;
    }

    public int getProgress() {
        return progress;
    }

    public int getReviewcount() {
        return reviewcount;
    }

    public int getSortvalue() {
        return sortvalue;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public void setCardsetid(String cardsetid) {
        this.cardsetid = cardsetid;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public void setLearningcount(int learningcount) {
        this.learningcount = learningcount;
    }

    public void setNewcount(int newcount) {
        this.newcount = newcount;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setReviewcount(int reviewcount) {
        this.reviewcount = reviewcount;
    }

    public void setSortvalue(int sortvalue) {
        this.sortvalue = sortvalue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
