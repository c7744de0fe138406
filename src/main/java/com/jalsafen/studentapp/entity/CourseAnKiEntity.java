/*
 * Holds one record made of two string ids, a title, a content type code and six int counters, each
 * with a plain getter and setter. The ints default to 0 and the strings to null until set. No
 * field is derived from another: progress, completed and total are stored as given, and newcount,
 * learningcount and reviewcount are neither summed nor checked against total.
 */
package com.jalsafen.studentapp.entity;

public class CourseAnKiEntity {
    private String cardsetid;
    private int completed;
    private int contenttype;
    private String courseid;
    private int learningcount;
    private int newcount;
    /**
     * progress is a raw int; nothing here limits its range or computes it from completed and
     * total.
     */
    private int progress;
    private int reviewcount;
    private String title;
    private int total;

    public String getCardsetid() {
        return cardsetid;
    }

    public int getCompleted() {
        return completed;
    }

    public int getContenttype() {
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

    public void setContenttype(int contenttype) {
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
