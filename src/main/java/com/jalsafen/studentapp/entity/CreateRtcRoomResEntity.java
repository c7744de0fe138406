/*
 * Holds four Strings for a created RTC room, each with a plain getter and setter. All four are
 * null until set, and nothing checks that they were filled in together.
 */
package com.jalsafen.studentapp.entity;

public class CreateRtcRoomResEntity {
    private String appid;
    private String roomid;
    private String token;
    private String userid;

    public String getAppid() {
        return appid;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getToken() {
        return token;
    }

    public String getUserid() {
        return userid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
