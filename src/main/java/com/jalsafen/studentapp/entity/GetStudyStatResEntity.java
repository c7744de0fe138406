/*
 * Wraps one StudyStatEntity under statdata, returned as the same reference that setStatdata
 * stored.
 */
package com.jalsafen.studentapp.entity;

public class GetStudyStatResEntity {
    private StudyStatEntity statdata;  // 学习记录统计信息

    public StudyStatEntity getStatdata() {
        return statdata;
    }

    public void setStatdata(StudyStatEntity statdata) {
        this.statdata = statdata;
    }
}
