/*
 * All four values are held as Strings, including the counts and day totals, so any arithmetic or
 * comparison needs the caller to parse them first. Each field is null until its setter runs, and
 * nothing checks that continuedays stays within totaldays.
 */
package com.jalsafen.studentapp.entity;

public class CheckToday24IsCheckInResEntity {

    private String todayischekin;       // 今天是否已打卡
    private String totaltopiccount;     // 打卡总题目数量
    private String totaldays;           // 打卡总天数
    private String continuedays;        // 连续打卡天数

    public String getContinuedays() {
        return continuedays;
    }

    public String getTodayischekin() {
        return todayischekin;
    }

    public String getTotaldays() {
        return totaldays;
    }

    public String getTotaltopiccount() {
        return totaltopiccount;
    }

    public void setContinuedays(String continuedays) {
        this.continuedays = continuedays;
    }

    public void setTodayischekin(String todayischekin) {
        this.todayischekin = todayischekin;
    }

    public void setTotaldays(String totaldays) {
        this.totaldays = totaldays;
    }

    public void setTotaltopiccount(String totaltopiccount) {
        this.totaltopiccount = totaltopiccount;
    }
}
