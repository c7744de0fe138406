/*
 * Holds three plan values, daycount, needday and forecastday, with plain accessors.
 */
package com.jalsafen.studentapp.entity;

public class PickPlanDayCountEntity {
    /**
     * daycount and needday are ints that default to 0, and forecastday is a String; the class
     * derives none of them from the others.
     */
    private int daycount;
    private String forecastday;
    private int needday;

    public int getDaycount() {
        return daycount;
    }

    public void setDaycount(int daycount) {
        this.daycount = daycount;
    }

    public String getForecastday() {
        return forecastday;
    }

    public void setForecastday(String forecastday) {
        this.forecastday = forecastday;
    }

    public int getNeedday() {
        return needday;
    }

    public void setNeedday(int needday) {
        this.needday = needday;
    }
}
