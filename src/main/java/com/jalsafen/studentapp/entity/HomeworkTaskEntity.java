/*
 * Holds one task record as eight independent fields: four strings (checkinid, jobid, jobtitle,
 * jobtimestr), three ints (jobvodid, jobstatus, issubmitwork) and the savejobpage string. Each
 * field has a plain getter and setter, with no checks between fields.
 */
package com.jalsafen.studentapp.entity;

/**
 *微作文作业任务
 */
public class HomeworkTaskEntity {
    private String checkinid;
    private String jobid;
    private String jobtitle;
    /**
     * Stored as a string; nothing here parses it into a date or time.
     */
    private String jobtimestr;
    /**
     * jobvodid, jobstatus and issubmitwork are primitive ints, so each reads as 0 until it is set,
     * and any int value is accepted.
     */
    private int jobvodid;
    private int jobstatus;
    private int issubmitwork;
    private String savejobpage;

    public String getCheckinid() {
        return checkinid;
    }

    public int getIssubmitwork() {
        return issubmitwork;
    }

    public String getJobid() {
        return jobid;
    }

    public int getJobstatus() {
        return jobstatus;
    }

    public String getJobtimestr() {
        return jobtimestr;
    }

    public String getJobtitle() {
        return jobtitle;
    }

    public int getJobvodid() {
        return jobvodid;
    }

    public String getSavejobpage() {
        return savejobpage;
    }

    public void setCheckinid(String checkinid) {
        this.checkinid = checkinid;
    }

    public void setIssubmitwork(int issubmitwork) {
        this.issubmitwork = issubmitwork;
    }

    public void setJobid(String jobid) {
        this.jobid = jobid;
    }

    public void setJobstatus(int jobstatus) {
        this.jobstatus = jobstatus;
    }

    public void setJobtimestr(String jobtimestr) {
        this.jobtimestr = jobtimestr;
    }

    public void setJobtitle(String jobtitle) {
        this.jobtitle = jobtitle;
    }

    public void setJobvodid(int jobvodid) {
        this.jobvodid = jobvodid;
    }

    public void setSavejobpage(String savejobpage) {
        this.savejobpage = savejobpage;
    }


}
