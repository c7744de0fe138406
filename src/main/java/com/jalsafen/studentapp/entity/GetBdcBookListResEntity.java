/*
 * Wraps one list of book entries named allbooklist, null until setAllbooklist stores a reference.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetBdcBookListResEntity
{
    private List<BdcBookEntity> allbooklist;

    public List<BdcBookEntity> getAllbooklist()
    {
        return allbooklist;
    }

    public void setAllbooklist(List<BdcBookEntity> allbooklist)
    {
        this.allbooklist = allbooklist;
    }
}
