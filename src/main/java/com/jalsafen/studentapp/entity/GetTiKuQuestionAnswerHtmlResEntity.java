/*
 * Holds one answerhtml string, stored as given with no escaping, and null until set.
 */
package com.jalsafen.studentapp.entity;

public class GetTiKuQuestionAnswerHtmlResEntity {
    private String answerhtml;

    public String getAnswerhtml() {
        return answerhtml;
    }

    public void setAnswerhtml(String answerhtml) {
        this.answerhtml = answerhtml;
    }
}
