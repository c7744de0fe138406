/*
 * Holds a pageflag string and a list of user entries, both null until their setters run.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetBBSFansListResEntity
{
    private String pageflag;
    private List<BBSUserInfoEntity> followlist;

    public List<BBSUserInfoEntity> getFollowlist()
    {
        return followlist;
    }

    public String getPageflag()
    {
        return pageflag;
    }

    /**
     * The list reference is kept as given, so later changes to it show through getFollowlist.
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
