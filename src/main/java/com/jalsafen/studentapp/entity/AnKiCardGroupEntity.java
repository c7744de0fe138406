/*
 * Groups a list of AnKiCardEntity under a title with its own new, learning and review counts, plus
 * an expand flag. The group counts are set apart from the list, so nothing here recomputes them
 * from the cards inside.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class AnKiCardGroupEntity {
    private int learningcount;
    private List<AnKiCardEntity> list;
    private int newcount;
    private int reviewcount;
    private String title;
    /**
     * With isExpand() and setExpand() this field forms the JavaBeans boolean property expand, not
     * isExpand; it starts false.
     */
    private boolean isExpand;

    public int getLearningcount() {
        return learningcount;
    }

    /**
     * Returns the stored list itself, not a copy; it is null until setList is called.
     */
    public List<AnKiCardEntity> getList() {
        return list;
    }

    public int getNewcount() {
        return newcount;
    }

    public int getReviewcount() {
        return reviewcount;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setLearningcount(int learningcount) {
        this.learningcount = learningcount;
    }

    public void setList(List<AnKiCardEntity> list) {
        this.list = list;
    }

    public void setNewcount(int newcount) {
        this.newcount = newcount;
    }

    public void setReviewcount(int reviewcount) {
        this.reviewcount = reviewcount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
