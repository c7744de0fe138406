/*
 * Holds one page of live class history entries and a page flag string; the flag has no default, so
 * it reads null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * 获取直播课历史课
 */
public class GetLiveHistoryResEntity {

    private List<LiveClassEntity> livehistory;

    private String pageflag;

    public List<LiveClassEntity> getLivehistory() {
        return livehistory;
    }

    public String getPageflag() {
        return pageflag;
    }

    public void setLivehistory(List<LiveClassEntity> livehistory) {
        this.livehistory = livehistory;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }
}
