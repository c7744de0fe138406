/*
 * Groups a list of TiKuQuestionEntity objects under a string groupqtype, together with an int
 * expandstatus. It has plain getters and setters and no logic.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class TiKuBasketQuestionGroupEntity {


    private String groupqtype;
    /**
     * An int that reads 0 until set; the class does not limit it to any range.
     */
    private int expandstatus;
    /**
     * The list is stored by reference, so changes a caller makes to it after setGroupquestionlist
     * show through getGroupquestionlist.
     */
    private List<TiKuQuestionEntity> groupquestionlist;

    public int getExpandstatus() {
        return expandstatus;
    }

    public String getGroupqtype() {
        return groupqtype;
    }

    public List<TiKuQuestionEntity> getGroupquestionlist() {
        return groupquestionlist;
    }

    public void setExpandstatus(int expandstatus) {
        this.expandstatus = expandstatus;
    }

    public void setGroupqtype(String groupqtype) {
        this.groupqtype = groupqtype;
    }

    public void setGroupquestionlist(List<TiKuQuestionEntity> groupquestionlist) {
        this.groupquestionlist = groupquestionlist;
    }
}
