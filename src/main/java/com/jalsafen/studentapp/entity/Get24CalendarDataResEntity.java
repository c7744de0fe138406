/*
 * Holds one month of calendar data for the question bank log: a month string and a daylist of day
 * strings.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//获取题库日志返回信息
public class Get24CalendarDataResEntity {
    /**
     * month
     * daylist
     */

    private String month;
    /**
     * Days are strings, so comparing them as numbers means parsing them first.
     */
    private List<String> daylist;

    public String getMonth() {
        return month;
    }
    public List<String> getDaylist() {
        return daylist;
    }

    public void setMonth(String month) {
        this.month = month;
    }
    public void setDaylist(List<String> daylist) {
        this.daylist = daylist;
    }
}
