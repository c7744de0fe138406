/*
 * Carries a msg string, an lqid and a list of LiveQaAnswerEntity answers, each held as given with
 * plain accessors.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class NewLiveQaResEntity {

    private String msg;
    private String lqid;
    /**
     * Null until setAnswerlist runs, which is distinct from an empty list.
     */
    private List<LiveQaAnswerEntity> answerlist;

    public List<LiveQaAnswerEntity> getAnswerlist() {
        return answerlist;
    }

    public String getLqid() {
        return lqid;
    }

    public String getMsg() {
        return msg;
    }

    public void setAnswerlist(List<LiveQaAnswerEntity> answerlist) {
        this.answerlist = answerlist;
    }

    public void setLqid(String lqid) {
        this.lqid = lqid;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
