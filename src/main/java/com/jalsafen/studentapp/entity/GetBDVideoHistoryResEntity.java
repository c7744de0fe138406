/*
 * Wraps one list of video entries under filelist, kept by reference and null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetBDVideoHistoryResEntity
{
    private List<BDVideoEntity> filelist;

    public List<BDVideoEntity> getFilelist()
    {
        return filelist;
    }

    public void setFilelist(List<BDVideoEntity> filelist)
    {
        this.filelist = filelist;
    }
}
