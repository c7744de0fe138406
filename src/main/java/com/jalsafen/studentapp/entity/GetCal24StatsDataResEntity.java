/*
 * Wraps one list of stats data entries under datalist, null until setDatalist stores a reference.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetCal24StatsDataResEntity
{
    private List<Cal24StatsDataEntity> datalist;

    public List<Cal24StatsDataEntity> getDatalist()
    {
        return datalist;
    }

    public void setDatalist(List<Cal24StatsDataEntity> datalist)
    {
        this.datalist = datalist;
    }
}
