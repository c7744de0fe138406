/*
 * Returns the answer choices for one question id; the choice list is null until setAnswerlist runs
 * and is stored by reference, not copied.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/***
 * 答题
 *
 */

public class DoLiveQaAnswerResEntity {
    private List<LiveQaAnswerEntity> answerlist;//答题选项列表
    private String lqid;//问答题id

    public List<LiveQaAnswerEntity> getAnswerlist() {
        return answerlist;
    }

    public String getLqid() {
        return lqid;
    }

    public void setAnswerlist(List<LiveQaAnswerEntity> answerlist) {
        this.answerlist = answerlist;
    }

    public void setLqid(String lqid) {
        this.lqid = lqid;
    }
}
