/*
 * Wraps one task as a taskid string, a tasktype string and its payload in an
 * EnAfterCourseTaskDataEntity.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;

/**
 * Uses the default serialVersionUID, so changing this class's fields breaks reading back earlier
 * serialized forms.
 */
public class EnAfterCourseTaskEntity implements Serializable {
    private String taskid;
    private String tasktype;
    private EnAfterCourseTaskDataEntity qdata;

    public EnAfterCourseTaskDataEntity getQdata() {
        return qdata;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getTasktype() {
        return tasktype;
    }

    public void setQdata(EnAfterCourseTaskDataEntity qdata) {
        this.qdata = qdata;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public void setTasktype(String tasktype) {
        this.tasktype = tasktype;
    }
}
