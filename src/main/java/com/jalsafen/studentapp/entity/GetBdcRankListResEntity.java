/*
 * Pairs a list of member entries with one separate member entry, selfinfo; the single entry is not
 * looked up in or added to the list.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetBdcRankListResEntity
{
    private List<BdcMemberEntity> ranklist;

    private BdcMemberEntity selfinfo;

    public List<BdcMemberEntity> getRanklist()
    {
        return ranklist;
    }

    public BdcMemberEntity getSelfinfo()
    {
        return selfinfo;
    }

    public void setRanklist(List<BdcMemberEntity> ranklist)
    {
        this.ranklist = ranklist;
    }

    public void setSelfinfo(BdcMemberEntity selfinfo)
    {
        this.selfinfo = selfinfo;
    }
}
