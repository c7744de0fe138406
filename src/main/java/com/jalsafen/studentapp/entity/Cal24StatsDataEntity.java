/*
 * One day's statistics row. It holds a day key and showday text, plus a self pair (selfdaycount,
 * selfusetime) and a sys pair (sysavdaycont, sysavusetime), all stored as given.
 */
package com.jalsafen.studentapp.entity;

public class Cal24StatsDataEntity {

    private String day;
    private String showday;
    /**
     * The counts are ints and the use times are doubles, so a fractional time such as 1.5 survives
     * intact. The ints read 0 and the doubles read 0.0 until set.
     */
    private int selfdaycount;
    private double selfusetime;
    private int sysavdaycont;
    private double sysavusetime;

    public String getDay() {
        return day;
    }

    public int getSelfdaycount() {
        return selfdaycount;
    }

    public double getSelfusetime() {
        return selfusetime;
    }

    public String getShowday() {
        return showday;
    }

    public int getSysavdaycont() {
        return sysavdaycont;
    }

    public double getSysavusetime() {
        return sysavusetime;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setSelfdaycount(int selfdaycount) {
        this.selfdaycount = selfdaycount;
    }

    public void setSelfusetime(double selfusetime) {
        this.selfusetime = selfusetime;
    }

    public void setShowday(String showday) {
        this.showday = showday;
    }

    public void setSysavdaycont(int sysavdaycont) {
        this.sysavdaycont = sysavdaycont;
    }

    public void setSysavusetime(double sysavusetime) {
        this.sysavusetime = sysavusetime;
    }
}
