/*
 * Each value is a distinct power of two, so statuses can be OR-ed into one mask; published and
 * replied give 5.
 */
package com.baijiayun.liveuibase.toolbox.questionanswer;

/**
 * 问答状态位
 */
public enum QuestionStatus {
    QuestionPublished(1),
    QuestionUnPublished(2),
    QuestionReplied(4),
    QuestionUnReplied(8);

    private final int status;

    QuestionStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
