/*
 * Describes one day in a plan's week: a date and labels, a done flag, a rest flag, a selected
 * marker, total minutes and the day's task list.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * 个性化计划 计划周内日程实体类
 */
public class PersonalPlanDaysEntity {

    private String date; //日期
    private String day; //日程名
    private boolean done; //一天的任务是否完成
    /**
     * The list object is kept by reference and may be null; done and minutes are set independently
     * and not derived from it, so a day with three 20-minute tasks does not get 60 minutes here.
     */
    private List<PersonalPlanDayTaskEntity> items;
    private int minutes;
    private boolean rest;
    /**
     * An int marker, 0 until set, rather than a boolean.
     */
    private int selected;
    private String weekday; //标题名

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public List<PersonalPlanDayTaskEntity> getItems() {
        return items;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getSelected() {
        return selected;
    }

    public String getWeekday() {
        return weekday;
    }

    public boolean isDone() {
        return done;
    }

    public boolean isRest() {
        return rest;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public void setItems(List<PersonalPlanDayTaskEntity> items) {
        this.items = items;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setRest(boolean rest) {
        this.rest = rest;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }
}
