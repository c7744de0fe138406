/*
 * Pairs a column name with the count of wrongly tapped questions; the count is kept as a String,
 * so callers must parse it before doing arithmetic.
 */
package com.jalsafen.studentapp.entity;

/***
 * 点错频繁题目
 *
 */

public class CtReviewErrorEntity {
    private String reviewerror;//点错的题数
    private String sortname;//栏目名称

    public String getReviewerror() {
        return reviewerror;
    }

    public String getSortname() {
        return sortname;
    }

    public void setReviewerror(String reviewerror) {
        this.reviewerror = reviewerror;
    }

    public void setSortname(String sortname) {
        this.sortname = sortname;
    }
}
