/*
 * Holds a questionid string and a detailhtml string side by side, each set and read on its own
 * with no check on content.
 */
package com.jalsafen.studentapp.entity;

public class GetTiKuKnowledgeQuestionHtmlResEntity {
    private String detailhtml;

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
