/*
 * Holds a single list of book type entries; the same list object passed to the setter is returned
 * by the getter.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetBdcBookTypeListResEntity
{
    private List<BdcBookTypeEntity> booktypelist;

    public List<BdcBookTypeEntity> getBooktypelist()
    {
        return booktypelist;
    }

    public void setBooktypelist(List<BdcBookTypeEntity> booktypelist)
    {
        this.booktypelist = booktypelist;
    }
}
