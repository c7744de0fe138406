/*
 * Holds a list of StudyHistoryEntity items and a pageflag string; both are plain references, null
 * until their setters run, with no link kept between them.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetStudyHistoryResEntity {
    private List<StudyHistoryEntity> historylist;
    private String pageflag;

    public List<StudyHistoryEntity> getHistorylist() {
        return historylist;
    }

    public String getPageflag() {
        return pageflag;
    }

    public void setHistorylist(List<StudyHistoryEntity> historylist) {
        this.historylist = historylist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }
}
