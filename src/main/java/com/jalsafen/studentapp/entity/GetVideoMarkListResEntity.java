/*
 * Pairs a marklist of VideoMarkEntity with a pageflag string, both stored and returned unchanged
 * and null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetVideoMarkListResEntity {
    private List<VideoMarkEntity> marklist;
    private String pageflag;

    public List<VideoMarkEntity> getMarklist() {
        return marklist;
    }

    public void setMarklist(List<VideoMarkEntity> marklist) {
        this.marklist = marklist;
    }

    public String getPageflag() {
        return pageflag;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }
}
