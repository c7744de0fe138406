/*
 * Holds three strings and one int id for a job record, each with a plain getter and setter. The
 * strings stay null and jobvodid stays 0 until set, so an unset id cannot be told apart from an id
 * of 0.
 */
package com.jalsafen.studentapp.entity;

public class ClockJobDetailEntity {
    private String jobcontent;
    private String jobtimestr;
    private String jobtitle;
    private int jobvodid;

    public String getJobcontent() {
        return jobcontent;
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

    public void setJobcontent(String jobcontent) {
        this.jobcontent = jobcontent;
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
}
