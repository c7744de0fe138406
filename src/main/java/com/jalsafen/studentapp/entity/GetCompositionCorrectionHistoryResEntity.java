/*
 * Pairs a history list of correction entries with a pageflag string; both default to null and are
 * kept by reference without checks.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetCompositionCorrectionHistoryResEntity//学生端看见的作文批改记录表
{
    private List<CompositionCorrectionEntity> historylist;
    private String pageflag;

    public List<CompositionCorrectionEntity> getHistorylist()
    {
        return historylist;
    }

    public String getPageflag()
    {
        return pageflag;
    }

    public void setHistorylist(List<CompositionCorrectionEntity> historylist)
    {
        this.historylist = historylist;
    }

    public void setPageflag(String pageflag)
    {
        this.pageflag = pageflag;
    }
}
