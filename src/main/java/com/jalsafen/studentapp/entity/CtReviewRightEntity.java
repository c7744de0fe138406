/*
 * Same shape as the error-count entity but for correctly hit questions: a column name plus a count
 * held as a String, both null until their setters run.
 */
package com.jalsafen.studentapp.entity;

public class CtReviewRightEntity {
    private String reviewright;//点中的题数
    private String sortname;//栏目名称

    public String getReviewright() {
        return reviewright;
    }

    public String getSortname() {
        return sortname;
    }

    public void setReviewright(String reviewright) {
        this.reviewright = reviewright;
    }

    public void setSortname(String sortname) {
        this.sortname = sortname;
    }

}
