/*
 * Read-only history reply: a day string and its list of Get24DayHistoryEntity records; the list is
 * null if absent.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetDay24HistoryResEntity {
    private List<Get24DayHistoryEntity> datalist;
    private String day;

    public List<Get24DayHistoryEntity> getDatalist() {
        return datalist;
    }

    public String getDay() {
        return day;
    }
}
