/*
 * Holds a chapter list result: a list of CourseChapterEntity together with two ints,
 * renewsectioncount and sorttype, each read and written through its own accessor with no checks.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetCourseChapterListResEntity {

    /**
     * Ints default to 0 when unset, so a 0 here cannot be told apart from a missing value.
     */
    private int renewsectioncount;
    private int sorttype;
    private List<CourseChapterEntity> chapterlist;

    public int getRenewsectioncount() {
        return renewsectioncount;
    }

    public int getSorttype() {
        return sorttype;
    }

    public List<CourseChapterEntity> getChapterlist() {
        return chapterlist;
    }

    public void setRenewsectioncount(int renewsectioncount) {
        this.renewsectioncount = renewsectioncount;
    }

    public void setSorttype(int sorttype) {
        this.sorttype = sorttype;
    }

    public void setChapterlist(List<CourseChapterEntity> chapterlist) {
        this.chapterlist = chapterlist;
    }
}
