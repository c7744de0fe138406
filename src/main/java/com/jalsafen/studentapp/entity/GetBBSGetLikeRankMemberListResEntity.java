/*
 * Wraps a single rank list of member entries; getRanklist returns null until setRanklist has been
 * called.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetBBSGetLikeRankMemberListResEntity
{
    private List<BBSGetLikeRankMemberEntity> ranklist;

    public List<BBSGetLikeRankMemberEntity> getRanklist()
    {
        return ranklist;
    }

    public void setRanklist(List<BBSGetLikeRankMemberEntity> ranklist)
    {
        this.ranklist = ranklist;
    }
}
