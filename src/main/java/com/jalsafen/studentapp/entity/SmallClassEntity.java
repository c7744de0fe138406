/*
 * Read-only class row: rtcroomid, title, classid, starttime and endtime strings, plus duration,
 * role, recordstatus and status ints, each 0 when never set.
 */
package com.jalsafen.studentapp.entity;

public class SmallClassEntity {
    private String rtcroomid;
    private String title;
    private String classid;
    /**
     * starttime and endtime are strings while duration is an int; nothing here checks that the
     * three agree.
     */
    private String starttime;
    private String endtime;
    private int duration;
    private int role;
    private int recordstatus;
    private int status;

    public String getClassid() {
        return classid;
    }

    public int getDuration() {
        return duration;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getRecordstatus() {
        return recordstatus;
    }

    public int getRole() {
        return role;
    }

    public String getRtcroomid() {
        return rtcroomid;
    }

    public String getStarttime() {
        return starttime;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
