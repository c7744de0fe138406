/*
 * Holds a list of note subject entries plus four string fields, among them counts and a 1/0
 * switch, each set and read independently.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetMyNoteSubjectListResEntity {

    /**
     * Every count here is a String, not a number, so callers must parse it before doing arithmetic
     * and must handle null when it was never set.
     */
    private String exportcount;

    private List<NoteSubjectEntity> mysubjectlist;

    private String newreviewtaskcount;//	newreviewtaskcount	有复习任务时，新复习提醒数

    private String reviewtaskcount;//	reviewtaskcount	有复习任务时，复习任务数

    /**
     * Stored as a string, so an unset switch is null rather than "0".
     */
    private String showgoodpaper;//	showgoodpaper	是否显示答卷导出按钮（1:是，0:否）

    public String getExportcount() {
        return exportcount;
    }

    public List<NoteSubjectEntity> getMysubjectlist() {
        return mysubjectlist;
    }

    public String getNewreviewtaskcount() {
        return newreviewtaskcount;
    }

    public String getReviewtaskcount() {
        return reviewtaskcount;
    }

    public String getShowgoodpaper() {
        return showgoodpaper;
    }

    public void setExportcount(String exportcount) {
        this.exportcount = exportcount;
    }

    public void setMysubjectlist(List<NoteSubjectEntity> mysubjectlist) {
        this.mysubjectlist = mysubjectlist;
    }

    public void setNewreviewtaskcount(String newreviewtaskcount) {
        this.newreviewtaskcount = newreviewtaskcount;
    }

    public void setReviewtaskcount(String reviewtaskcount) {
        this.reviewtaskcount = reviewtaskcount;
    }

    public void setShowgoodpaper(String showgoodpaper) {
        this.showgoodpaper = showgoodpaper;
    }
}
