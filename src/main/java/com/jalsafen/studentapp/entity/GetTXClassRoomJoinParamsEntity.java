package com.jalsafen.studentapp.entity;

/**
 * roominfo arrives as a nested object mapped to TencentRoomInfoEntity, while liveurl is a bare
 * string. Either may be null.
 */
public class GetTXClassRoomJoinParamsEntity {
    /**
     * liveurl : <LIVE_URL>
     * roominfo : {"nickname": "stu1", "roomserver": "<ROOM_SERVER_URL>", "userrole": "student", "userid": "<USER_ID>", "classname": "2023070300001", "usersign": "...", "classdesc": "2023070300001", "userrolelabel": "我是学生", "roomtype": "oneclass"}
     */

    private String liveurl;
    private TencentRoomInfoEntity roominfo;

    public String getLiveurl() {
        return liveurl;
    }

    public TencentRoomInfoEntity getRoominfo() {
        return roominfo;
    }

    public void setLiveurl(String liveurl) {
        this.liveurl = liveurl;
    }

    public void setRoominfo(TencentRoomInfoEntity roominfo) {
        this.roominfo = roominfo;
    }
}
