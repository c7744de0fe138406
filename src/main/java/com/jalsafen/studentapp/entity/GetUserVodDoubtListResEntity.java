/*
 * Pairs a doubtlist of VodDoubtEntity with a pageflag string. The getter returns the stored list
 * reference, and both fields are null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetUserVodDoubtListResEntity {
    private List<VodDoubtEntity> doubtlist;
    private String pageflag;

    public List<VodDoubtEntity> getDoubtlist() {
        return doubtlist;
    }

    public void setDoubtlist(List<VodDoubtEntity> doubtlist) {
        this.doubtlist = doubtlist;
    }

    public String getPageflag() {
        return pageflag;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }
}
