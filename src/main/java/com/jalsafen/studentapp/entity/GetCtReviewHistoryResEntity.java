/*
 * Wraps a list of ZenveVelHistoryEntity items in historylist; the getter returns the list
 * reference the setter stored, or null if never set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//获取错题历史列表结果-复习
public class GetCtReviewHistoryResEntity {
    private List<ZenveVelHistoryEntity> historylist;

    public List<ZenveVelHistoryEntity> getHistorylist() {
        return historylist;
    }

    public void setHistorylist(List<ZenveVelHistoryEntity> historylist) {
        this.historylist = historylist;
    }
}
