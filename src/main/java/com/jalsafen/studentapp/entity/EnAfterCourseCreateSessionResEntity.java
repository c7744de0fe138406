/*
 * Reply wrapper that carries only a session id, null when absent.
 */
package com.jalsafen.studentapp.entity;

public class EnAfterCourseCreateSessionResEntity {
    private String sessionid;

    public String getSessionid() {
        return sessionid;
    }
}
