/*
 * Pairs a list of paper entries with a pageflag string; both stay null until set, and the list is
 * stored by reference.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetComposePaperListResEntity
{
    private List<TiKuPaperEntity> mycomposepaperlist;
    private String pageflag;

    public List<TiKuPaperEntity> getMycomposepaperlist()
    {
        return mycomposepaperlist;
    }

    public String getPageflag()
    {
        return pageflag;
    }

    public void setMycomposepaperlist(List<TiKuPaperEntity> mycomposepaperlist)
    {
        this.mycomposepaperlist = mycomposepaperlist;
    }

    public void setPageflag(String pageflag)
    {
        this.pageflag = pageflag;
    }
}
