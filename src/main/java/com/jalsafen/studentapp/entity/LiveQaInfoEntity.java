/*
 * Mutable record pairing an lqid with an answerdata list of LiveQaAnswerEntity; setAnswerdata
 * stores the given list reference, so later changes to that list show through.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class LiveQaInfoEntity {
    private String lqid;
    private List<LiveQaAnswerEntity> answerdata;

    public List<LiveQaAnswerEntity> getAnswerdata() {
        return answerdata;
    }

    public String getLqid() {
        return lqid;
    }

    public void setAnswerdata(List<LiveQaAnswerEntity> answerdata) {
        this.answerdata = answerdata;
    }

    public void setLqid(String lqid) {
        this.lqid = lqid;
    }
}
