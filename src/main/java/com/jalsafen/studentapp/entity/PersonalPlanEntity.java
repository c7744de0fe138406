/*
 * Describes a whole personalized plan: ids, title, subject and grade, teacher and pusher names,
 * start, end and due dates with display variants, progress counters and the list of days, each of
 * which holds its tasks. Every value is stored as given and no field is computed from another, so
 * counters, percentages and dates must be kept consistent by whoever sets them.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * 个性化计划实体类
 */
public class PersonalPlanEntity {
    /**
     * The plan has both id and plan_id, stored independently; this class does not require them to
     * match.
     */
    private String id;
    /**
     * Raw and display dates are separate fields; setting end_date leaves end_dateshow unchanged,
     * and no parsing happens.
     */
    private String end_date;
    /**
     * Set as delivered, not computed from due_date or today.
     */
    private boolean overdue; //是否逾期了
    private String message;//个性化计划无权查看弹框信息，空表示有权查看
    /**
     * Unlike the boolean done on days and tasks, this is an int count.
     */
    private int done;//已经完成的总天数
    private String pushed_at;
    private String status;
    private String start_date;
    private String end_dateshow;
    /**
     * Nothing derives finish_per from done and total: with done 3 and total 10, finish_per stays
     * whatever was last set, not 30, and no division by total happens here.
     */
    private int total;//计划总天数
    private String due_date;
    private String today;
    private String start_dateshow;
    /**
     * Not summed from the days' minutes values.
     */
    private int daily_minutes; //每日预计耗时，分钟
    /**
     * today_left and today_count are separate ints defaulting to 0; neither is derived from the
     * day items.
     */
    private int today_left;//今日剩余任务
    private String teacher_name;//计划老师
    /**
     * Kept by reference and null until set; callers iterating it should check for null.
     */
    private List<PersonalPlanDaysEntity> days;//计划表项目
    private String pusher_name;
    private String subject;//计划关联的科目
    private String grade;//计划关联的年级
    /**
     * An integer percentage, so fractional progress such as 33.3 percent must be rounded by the
     * caller before it can be stored.
     */
    private int finish_per; //已学一共完成百分比,进度形式
    private int today_count;
    private String title;
    private String plan_id;

    public int getDaily_minutes() {
        return daily_minutes;
    }

    public List<PersonalPlanDaysEntity> getDays() {
        return days;
    }

    public int getDone() {
        return done;
    }

    public String getDue_date() {
        return due_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getEnd_dateshow() {
        return end_dateshow;
    }

    public int getFinish_per() {
        return finish_per;
    }

    public String getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public String getPushed_at() {
        return pushed_at;
    }

    public String getPusher_name() {
        return pusher_name;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStart_dateshow() {
        return start_dateshow;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTitle() {
        return title;
    }

    public String getToday() {
        return today;
    }

    public int getToday_count() {
        return today_count;
    }

    public int getToday_left() {
        return today_left;
    }

    public int getTotal() {
        return total;
    }

    public boolean isOverdue() {
        return overdue;
    }

    public void setDaily_minutes(int daily_minutes) {
        this.daily_minutes = daily_minutes;
    }

    public void setDays(List<PersonalPlanDaysEntity> days) {
        this.days = days;
    }

    public void setDone(int done) {
        this.done = done;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setEnd_dateshow(String end_dateshow) {
        this.end_dateshow = end_dateshow;
    }

    public void setFinish_per(int finish_per) {
        this.finish_per = finish_per;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public void setPushed_at(String pushed_at) {
        this.pushed_at = pushed_at;
    }

    public void setPusher_name(String pusher_name) {
        this.pusher_name = pusher_name;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStart_dateshow(String start_dateshow) {
        this.start_dateshow = start_dateshow;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public void setToday_count(int today_count) {
        this.today_count = today_count;
    }

    public void setToday_left(int today_left) {
        this.today_left = today_left;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
