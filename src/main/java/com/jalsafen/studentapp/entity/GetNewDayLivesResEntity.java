/*
 * Read-only live schedule: a todaystr string and two LiveClassEntity lists, todaylivelist and
 * nextdaylivelist. Either list may be null independently of the other.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetNewDayLivesResEntity {
    private String todaystr;
    private List<LiveClassEntity> todaylivelist;
    private List<LiveClassEntity> nextdaylivelist;

    public List<LiveClassEntity> getNextdaylivelist() {
        return nextdaylivelist;
    }

    public List<LiveClassEntity> getTodaylivelist() {
        return todaylivelist;
    }

    public String getTodaystr() {
        return todaystr;
    }
}
