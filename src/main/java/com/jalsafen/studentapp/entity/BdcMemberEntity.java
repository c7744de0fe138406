/*
 * Holds one member row: uid, nickname and avatar Strings plus ranknum and count ints, all stored
 * and returned unchanged.
 */
package com.jalsafen.studentapp.entity;

public class BdcMemberEntity {
    private String uid;
    private String nickname;
    private String avatar;
    /**
     * ranknum is set from outside and not computed from count, so two rows may share a rank or
     * show ranks out of count order.
     */
    private int ranknum;
    private int count;

    public String getAvatar() {
        return avatar;
    }

    public int getCount() {
        return count;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRanknum() {
        return ranknum;
    }

    public String getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRanknum(int ranknum) {
        this.ranknum = ranknum;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
