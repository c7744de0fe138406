package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * Reply of the small-class join request. The list screen passes it on as fastjson text and the
 * class screen parses it back with fastjson, which writes through the setters, so every field
 * (and every field of the nested entities) has a getter and a setter.
 */
public class SmallClassJoinRoomResEntity {
    private VolcRoomParamsEntity session;
    private String uid;
    private int role;
    private String teacheruid;
    private SmallClassRotationStateEntity rotation;
    private List<SmallClassMemberEntity> members;
    private String title;
    private String roomid;
    private SmallClassWhiteBoardEntity whiteboard;

    public List<SmallClassMemberEntity> getMembers() {
        return members;
    }

    public int getRole() {
        return role;
    }

    public String getRoomid() {
        return roomid;
    }

    public SmallClassRotationStateEntity getRotation() {
        return rotation;
    }

    public VolcRoomParamsEntity getSession() {
        return session;
    }

    public String getTeacheruid() {
        return teacheruid;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public SmallClassWhiteBoardEntity getWhiteboard() {
        return whiteboard;
    }

    public void setMembers(List<SmallClassMemberEntity> members) {
        this.members = members;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setRotation(SmallClassRotationStateEntity rotation) {
        this.rotation = rotation;
    }

    public void setSession(VolcRoomParamsEntity session) {
        this.session = session;
    }

    public void setTeacheruid(String teacheruid) {
        this.teacheruid = teacheruid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWhiteboard(SmallClassWhiteBoardEntity whiteboard) {
        this.whiteboard = whiteboard;
    }
}
