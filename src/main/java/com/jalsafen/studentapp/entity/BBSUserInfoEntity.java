/*
 * Holds a user profile record: uid, nickname and avatar, three count values getlike, fancount and
 * followcount stored as Strings, and two int flags isfollowed and isfans, with accessors that only
 * store and return values.
 */
package com.jalsafen.studentapp.entity;

public class BBSUserInfoEntity {
    private String uid;
    private String nickname;
    private String avatar;
    /**
     * These counts are Strings, so changing one takes a parse, an add and a format by the caller,
     * for example "12" parsed to 12, plus one gives 13, stored back as "13".
     */
    private String getlike;
    private String fancount;
    private String followcount;
    /**
     * isfollowed and isfans are independent ints that read 0 until set; nothing keeps them
     * consistent with fancount or followcount.
     */
    private int  isfollowed;
    private int isfans;

    public String getAvatar() {
        return avatar;
    }

    public String getFancount() {
        return fancount;
    }

    public String getFollowcount() {
        return followcount;
    }

    public String getGetlike() {
        return getlike;
    }

    public int getIsfans() {
        return isfans;
    }

    public int getIsfollowed() {
        return isfollowed;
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

    public void setFancount(String fancount) {
        this.fancount = fancount;
    }

    public void setFollowcount(String followcount) {
        this.followcount = followcount;
    }

    public void setGetlike(String getlike) {
        this.getlike = getlike;
    }

    public void setIsfans(int isfans) {
        this.isfans = isfans;
    }

    public void setIsfollowed(int isfollowed) {
        this.isfollowed = isfollowed;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
