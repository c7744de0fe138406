/*
 * Mutable holder of four string fields with getters and setters and no validation, so each field
 * reads null until its setter runs.
 */
package com.jalsafen.studentapp.entity;

public class TencentRoomInfoEntity {

    private String classid;
    private String schoolid;
    /**
     * The token string is stored and returned unchanged; nothing here checks its format or its
     * expiry.
     */
    private String token;
    private String userid;

    public String getClassid() {
        return classid;
    }

    public String getSchoolid() {
        return schoolid;
    }

    public String getToken() {
        return token;
    }

    public String getUserid() {
        return userid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
