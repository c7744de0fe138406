/*
 * Holds CourseNoteEntity items in notelist together with a pageflag string kept alongside the
 * list.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetCourseNoteListResEntity {

    /**
     * Stored as a String and passed through unchanged; this class never reads or compares it.
     */
    private String pageflag;
    private List<CourseNoteEntity> notelist;

    public String getPageflag() {
        return pageflag;
    }

    public List<CourseNoteEntity> getNotelist() {
        return notelist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }

    public void setNotelist(List<CourseNoteEntity> notelist) {
        this.notelist = notelist;
    }
}
