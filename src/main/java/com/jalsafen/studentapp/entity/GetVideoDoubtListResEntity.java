/*
 * Pairs a doubtlist of CourseDoubtEntity with a pageflag string. Its layout matches the
 * VodDoubtEntity list holders, but it uses a different item type.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetVideoDoubtListResEntity {
    private List<CourseDoubtEntity> doubtlist;
    private String pageflag;

    public List<CourseDoubtEntity> getDoubtlist() {
        return doubtlist;
    }

    public void setDoubtlist(List<CourseDoubtEntity> doubtlist) {
        this.doubtlist = doubtlist;
    }

    public String getPageflag() {
        return pageflag;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }
}
