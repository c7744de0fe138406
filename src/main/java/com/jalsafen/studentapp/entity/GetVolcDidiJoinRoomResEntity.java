/*
 * Holds the uid and roomid strings, a VolcRoomParamsEntity session, a title, an
 * AgoraWhiteBoardConfigEntity whiteboardconfig and an autoimageurl string. Most fields are
 * declared after their accessors and are set one by one with no checks, and all of them stay null
 * until set.
 */
package com.jalsafen.studentapp.entity;

public class GetVolcDidiJoinRoomResEntity {
    private String uid;
    private String roomid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public VolcRoomParamsEntity getSession() {
        return session;
    }

    public void setSession(VolcRoomParamsEntity session) {
        this.session = session;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AgoraWhiteBoardConfigEntity getWhiteboardconfig() {
        return whiteboardconfig;
    }

    public void setWhiteboardconfig(AgoraWhiteBoardConfigEntity whiteboardconfig) {
        this.whiteboardconfig = whiteboardconfig;
    }

    public String getAutoimageurl() {
        return autoimageurl;
    }

    public void setAutoimageurl(String autoimageurl) {
        this.autoimageurl = autoimageurl;
    }

    private VolcRoomParamsEntity session;
    private String title;
    private AgoraWhiteBoardConfigEntity whiteboardconfig;
    /**
     * Of the three join-room holders, only this one carries autoimageurl; the other two share the
     * remaining fields.
     */
    private String autoimageurl;
}
