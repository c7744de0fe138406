/*
 * Pairs a doubtlist of VodDoubtEntity with a pageflag string. It has the same fields and types as
 * GetUserVodDoubtListResEntity but is held independently of it.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetVodDoubtListResEntity {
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
