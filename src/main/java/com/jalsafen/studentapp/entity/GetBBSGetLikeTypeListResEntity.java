/*
 * Wraps one list of type entries, stored by reference and returned as null if setRanktypelist was
 * never called.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetBBSGetLikeTypeListResEntity
{
    private List<BBSGetLikeTypeEntity> ranktypelist;

    public List<BBSGetLikeTypeEntity> getRanktypelist()
    {
        return ranktypelist;
    }

    public void setRanktypelist(List<BBSGetLikeTypeEntity> ranktypelist)
    {
        this.ranktypelist = ranktypelist;
    }
}
