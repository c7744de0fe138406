/*
 * Groups six strings (logintoken, meetingid, meetingno, meetingtype, nickname and password), each
 * stored and returned exactly as set, with no checks between them.
 */
package com.jalsafen.studentapp.entity;

public class MeetingIdInfoBean {

    private String logintoken;
    private String meetingid;
    private String meetingno;
    private String meetingtype;
    private String nickname;
    /**
     * password and logintoken are held as plain String fields and returned unchanged by their
     * getters, so any copy of this object carries them in readable form.
     */
    private String password;

    public String getLogintoken() {
        return logintoken;
    }

    public String getMeetingid() {
        return meetingid;
    }

    public String getMeetingno() {
        return meetingno;
    }

    public String getMeetingtype() {
        return meetingtype;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPassword() {
        return password;
    }

    public void setLogintoken(String logintoken) {
        this.logintoken = logintoken;
    }

    public void setMeetingid(String meetingid) {
        this.meetingid = meetingid;
    }

    public void setMeetingno(String meetingno) {
        this.meetingno = meetingno;
    }

    public void setMeetingtype(String meetingtype) {
        this.meetingtype = meetingtype;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
