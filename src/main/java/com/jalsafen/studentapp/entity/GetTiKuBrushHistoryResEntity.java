/*
 * Holds a list of TiKuBrushHistoryEntity items with a pageflag string; both start null, and the
 * getters and setters pass the stored references through unchanged.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetTiKuBrushHistoryResEntity {
    private List<TiKuBrushHistoryEntity> historylist;
    private String pageflag;

    public List<TiKuBrushHistoryEntity> getHistorylist() {
        return historylist;
    }

    public String getPageflag() {
        return pageflag;
    }

    public void setHistorylist(List<TiKuBrushHistoryEntity> historylist) {
        this.historylist = historylist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }
}
