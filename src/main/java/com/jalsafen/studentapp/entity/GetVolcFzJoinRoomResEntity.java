/*
 * Carries uid, roomid, a VolcRoomParamsEntity session, a title and an AgoraWhiteBoardConfigEntity
 * whiteboardconfig, the same fields as GetVolcO2OJoinRoomResEntity. Each accessor reads or writes
 * its field directly with no validation, so any field may still be null when read.
 */
package com.jalsafen.studentapp.entity;

public class GetVolcFzJoinRoomResEntity {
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

    /**
     * Null until setSession runs, so callers reading room parameters from it need a null check.
     */
    private VolcRoomParamsEntity session;

    public VolcRoomParamsEntity getSession() {
        return session;
    }

    public void setSession(VolcRoomParamsEntity session) {
        this.session = session;
    }

    private String title;
    private AgoraWhiteBoardConfigEntity whiteboardconfig;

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
}
