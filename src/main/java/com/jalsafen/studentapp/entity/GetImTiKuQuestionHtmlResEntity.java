/*
 * Pairs a question id with its detail HTML string; the two fields are set separately, so only the
 * caller ties the HTML to the id.
 */
package com.jalsafen.studentapp.entity;

/**
 * 获取试题详情html
 */
public class GetImTiKuQuestionHtmlResEntity {

    private String detailhtml;//试题详情html

    private String questionid;

    public String getDetailhtml() {
        return detailhtml;
    }

    public String getQuestionid() {
        return questionid;
    }

    public void setDetailhtml(String detailhtml) {
        this.detailhtml = detailhtml;
    }

    public void setQuestionid(String questionid) {
        this.questionid = questionid;
    }
}
