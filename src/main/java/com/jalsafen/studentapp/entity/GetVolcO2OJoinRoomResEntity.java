/*
 * Holds uid, roomid, title, an AgoraWhiteBoardConfigEntity whiteboardconfig and a
 * VolcRoomParamsEntity session, matching GetVolcFzJoinRoomResEntity field for field. Fields are
 * declared between or after their accessors; this order does not change behaviour, and each field
 * stays null until set.
 */
package com.jalsafen.studentapp.entity;

public class GetVolcO2OJoinRoomResEntity {
    private String uid;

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

    private String roomid;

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

    private String title;
    private AgoraWhiteBoardConfigEntity whiteboardconfig;

    public VolcRoomParamsEntity getSession() {
        return session;
    }

    public void setSession(VolcRoomParamsEntity session) {
        this.session = session;
    }

    /**
     * Null until setSession is called, so readers must check it before use.
     */
    private VolcRoomParamsEntity session;
}
