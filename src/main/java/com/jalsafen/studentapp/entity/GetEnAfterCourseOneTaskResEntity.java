/*
 * Reply with one EnAfterCourseTaskEntity and a separate taskid string; either may be null
 * independently of the other.
 */
package com.jalsafen.studentapp.entity;

public class GetEnAfterCourseOneTaskResEntity {
    private EnAfterCourseTaskEntity taskinfo;
    private String taskid;

    public String getTaskid() {
        return taskid;
    }

    public EnAfterCourseTaskEntity getTaskinfo() {
        return taskinfo;
    }
}
