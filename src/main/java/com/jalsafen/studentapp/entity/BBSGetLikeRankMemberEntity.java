/*
 * Holds one member row with uid, nickname, avatar and a getlike value, all Strings stored and
 * returned unchanged.
 */
package com.jalsafen.studentapp.entity;

public class BBSGetLikeRankMemberEntity {
    private String uid;
    /**
     * getlike is a String, so sorting or summing rows by it needs parsing by the caller; no
     * conversion happens here.
     */
    private String getlike;
    private String nickname;
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public String getGetlike() {
        return getlike;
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

    public void setGetlike(String getlike) {
        this.getlike = getlike;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
