/*
 * Wraps a single user info entry; getBbsuserinfo returns null until setBbsuserinfo stores one.
 */
package com.jalsafen.studentapp.entity;

public class GetBBSUserInfoResEntity
{
    private BBSUserInfoEntity bbsuserinfo;

    public BBSUserInfoEntity getBbsuserinfo()
    {
        return bbsuserinfo;
    }

    public void setBbsuserinfo(BBSUserInfoEntity bbsuserinfo)
    {
        this.bbsuserinfo = bbsuserinfo;
    }
}
