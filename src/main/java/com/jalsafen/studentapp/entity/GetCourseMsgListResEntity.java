/*
 * Collects a course message list result: several room and mode settings stored as strings and
 * ints, a LiveQaInfoEntity, and three lists holding quick-reply strings, CourseMsgEntity messages
 * and LiveRoomVoiceEntity entries. Every field has one getter and one setter that store or return
 * the value as is, so the class keeps no state beyond these fields and its accessors may be called
 * in any order.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetCourseMsgListResEntity {

    private String bjroomid;
    /**
     * The int fields chatmod, ing, showliveroomcall and voicecallmod read 0 whenever they are
     * never set; the code attaches no meaning to particular values.
     */
    private int chatmod;
    private String hdkjurl;
    private int ing;
    private String lastmsgid;
    /**
     * Null when unset; no default LiveQaInfoEntity is created here.
     */
    private LiveQaInfoEntity lqinfo;
    private String showankiids;
    private int showliveroomcall;
    /**
     * studentcount is a String rather than an int, so a caller that needs arithmetic on it must
     * parse it and handle null or non-numeric text itself.
     */
    private String studentcount;
    private int voicecallmod;
    /**
     * The three lists are stored by reference; a caller that adds to the list returned by
     * getMsglist changes this object's list as well.
     */
    private List<String> fastreply;
    private List<CourseMsgEntity> msglist;
    private List<LiveRoomVoiceEntity> voicelist;

    public String getBjroomid() {
        return bjroomid;
    }

    public int getChatmod() {
        return chatmod;
    }

    public String getHdkjurl() {
        return hdkjurl;
    }

    public int getIng() {
        return ing;
    }

    public String getLastmsgid() {
        return lastmsgid;
    }

    public LiveQaInfoEntity getLqinfo() {
        return lqinfo;
    }

    public String getShowankiids() {
        return showankiids;
    }

    public int getShowliveroomcall() {
        return showliveroomcall;
    }

    public String getStudentcount() {
        return studentcount;
    }

    public int getVoicecallmod() {
        return voicecallmod;
    }

    public List<String> getFastreply() {
        return fastreply;
    }

    public List<CourseMsgEntity> getMsglist() {
        return msglist;
    }

    public List<LiveRoomVoiceEntity> getVoicelist() {
        return voicelist;
    }

    public void setBjroomid(String bjroomid) {
        this.bjroomid = bjroomid;
    }

    public void setChatmod(int chatmod) {
        this.chatmod = chatmod;
    }

    public void setHdkjurl(String hdkjurl) {
        this.hdkjurl = hdkjurl;
    }

    public void setIng(int ing) {
        this.ing = ing;
    }

    public void setLastmsgid(String lastmsgid) {
        this.lastmsgid = lastmsgid;
    }

    public void setLqinfo(LiveQaInfoEntity lqinfo) {
        this.lqinfo = lqinfo;
    }

    public void setShowankiids(String showankiids) {
        this.showankiids = showankiids;
    }

    public void setShowliveroomcall(int showliveroomcall) {
        this.showliveroomcall = showliveroomcall;
    }

    public void setStudentcount(String studentcount) {
        this.studentcount = studentcount;
    }

    public void setVoicecallmod(int voicecallmod) {
        this.voicecallmod = voicecallmod;
    }

    public void setFastreply(List<String> fastreply) {
        this.fastreply = fastreply;
    }

    public void setMsglist(List<CourseMsgEntity> msglist) {
        this.msglist = msglist;
    }

    public void setVoicelist(List<LiveRoomVoiceEntity> voicelist) {
        this.voicelist = voicelist;
    }
}
