/*
 * Has the same shape as GetCourseChapterListResEntity but holds CoursePageChapterEntity items: the
 * chapter list plus the renewsectioncount and sorttype ints.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetCoursePageChapterListResEntity {

    /**
     * Both ints default to 0 when never set, and no check limits their values.
     */
    private int renewsectioncount;
    private int sorttype;
    private List<CoursePageChapterEntity> chapterlist;

    public int getRenewsectioncount() {
        return renewsectioncount;
    }

    public int getSorttype() {
        return sorttype;
    }

    public List<CoursePageChapterEntity> getChapterlist() {
        return chapterlist;
    }

    public void setRenewsectioncount(int renewsectioncount) {
        this.renewsectioncount = renewsectioncount;
    }

    public void setSorttype(int sorttype) {
        this.sorttype = sorttype;
    }

    public void setChapterlist(List<CoursePageChapterEntity> chapterlist) {
        this.chapterlist = chapterlist;
    }
}
