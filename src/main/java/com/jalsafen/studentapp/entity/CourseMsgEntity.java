/*
 * Holds one course message as plain mutable state: seven int constants, fifteen private fields
 * with a getter and setter each, and a nested UserInfoBean with four String fields. No method
 * computes or checks anything, so each getter returns exactly what the last setter stored. Until a
 * setter runs, a getter returns the Java default: 0 for the int fields and null for the Strings,
 * the List and the nested bean. Callers reach the nested bean only through getUserinfo and must
 * null-check it before reading its fields.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class CourseMsgEntity {
    /**
     * Seven distinct int codes, 1 through 7. TEXT, IMG and FILE each come as a LEFT and a RIGHT
     * pair, and OTHER is 7. A new code must not reuse one of these values, or two kinds would
     * become indistinguishable. No field of this class holds one of these codes; msgtype is a
     * String.
     */
    public static final int TEXT_LEFT = 1;
    public static final int TEXT_RIGHT = 2;
    public static final int IMG_LEFT = 3;
    public static final int IMG_RIGHT = 4;
    public static final int FILE_LEFT = 5;
    public static final int FILE_RIGHT = 6;
    public static final int OTHER = 7;

    private String addtime;
    /**
     * Held as a String although classid and the delay flags are ints. Numeric use needs parsing,
     * and Integer.parseInt throws on null or non-digit text.
     */
    private String addtimeint;
    private int classid;
    private String content;
    private String contentid;
    private int isdelayed;
    private String livecourserole;
    private String msgid;
    private String msgtype;
    private String pmsgid;
    private int readdelayed;
    /**
     * The setter stores the caller's List reference and the getter hands the same reference back.
     * Changing that list elsewhere changes this message's contents too. The field stays null, not
     * an empty list, until set.
     */
    private List<String> receiveinfo;
    private String seqnum;
    private String uid;
    /**
     * Null until setUserinfo is called. Reading getUserinfo().getNickname() on a fresh instance
     * throws NullPointerException.
     */
    private UserInfoBean userinfo;

    public String getAddtime() {
        return addtime;
    }

    public String getAddtimeint() {
        return addtimeint;
    }

    public int getClassid() {
        return classid;
    }

    public String getContent() {
        return content;
    }

    public String getContentid() {
        return contentid;
    }

    public int getIsdelayed() {
        return isdelayed;
    }

    public String getLivecourserole() {
        return livecourserole;
    }

    public String getMsgid() {
        return msgid;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getPmsgid() {
        return pmsgid;
    }

    public int getReaddelayed() {
        return readdelayed;
    }

    public List<String> getReceiveinfo() {
        return receiveinfo;
    }

    public String getSeqnum() {
        return seqnum;
    }

    public String getUid() {
        return uid;
    }

    public UserInfoBean getUserinfo() {
        return userinfo;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAddtimeint(String addtimeint) {
        this.addtimeint = addtimeint;
    }

    public void setClassid(int classid) {
        this.classid = classid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public void setIsdelayed(int isdelayed) {
        this.isdelayed = isdelayed;
    }

    public void setLivecourserole(String livecourserole) {
        this.livecourserole = livecourserole;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setPmsgid(String pmsgid) {
        this.pmsgid = pmsgid;
    }

    public void setReaddelayed(int readdelayed) {
        this.readdelayed = readdelayed;
    }

    public void setReceiveinfo(List<String> receiveinfo) {
        this.receiveinfo = receiveinfo;
    }

    public void setSeqnum(String seqnum) {
        this.seqnum = seqnum;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserinfo(UserInfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Static nested, so it can be built with new CourseMsgEntity.UserInfoBean() without an outer
     * message. Its uid is a separate field from the outer uid, and nothing here keeps the two
     * equal. isteacher is a String, so tests must use equals rather than a boolean check.
     */
    public static class UserInfoBean {
        private String avatar;
        private String isteacher;
        private String nickname;
        private String uid;

        public String getAvatar() {
            return avatar;
        }

        public String getIsteacher() {
            return isteacher;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIsteacher(String isteacher) {
            this.isteacher = isteacher;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
