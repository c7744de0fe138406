/*
 * Groups ImTiKuQuestionEntity items under one groupqtype string, with an expandstatus int that
 * callers can change through its setter while the other fields stay read-only.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class ImTiKuBasketQuestionGroupEntity {
    private String groupqtype;
    private List<ImTiKuQuestionEntity> groupquestionlist;
    private int expandstatus;

    public int getExpandstatus() {
        return expandstatus;
    }

    public String getGroupqtype() {
        return groupqtype;
    }

    public List<ImTiKuQuestionEntity> getGroupquestionlist() {
        return groupquestionlist;
    }

    public void setExpandstatus(int expandstatus) {
        this.expandstatus = expandstatus;
    }
}
