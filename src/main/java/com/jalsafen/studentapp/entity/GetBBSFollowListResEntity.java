/*
 * Pairs a list of user entries with a pageflag string; neither field is checked, so each stays
 * null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetBBSFollowListResEntity
{
    private List<BBSUserInfoEntity> followlist;
    private String pageflag;

    public List<BBSUserInfoEntity> getFollowlist()
    {
        return followlist;
    }

    public String getPageflag()
    {
        return pageflag;
    }

    /**
     * Stores the caller's list itself rather than a copy.
     */
    public void setFollowlist(List<BBSUserInfoEntity> followlist)
    {
        this.followlist = followlist;
    }

    public void setPageflag(String pageflag)
    {
        this.pageflag = pageflag;
    }
}
