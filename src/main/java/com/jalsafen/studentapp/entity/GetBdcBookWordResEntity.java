/*
 * Wraps one list of book word entries under dancilist, stored by reference and null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetBdcBookWordResEntity
{
    private List<BookWordEntity> dancilist;

    public List<BookWordEntity> getDancilist()
    {
        return dancilist;
    }

    public void setDancilist(List<BookWordEntity> dancilist)
    {
        this.dancilist = dancilist;
    }
}
