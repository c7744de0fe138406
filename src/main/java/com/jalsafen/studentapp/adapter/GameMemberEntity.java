/*
 * Holds one game member's data as plain fields with getters and setters and no checks. The score
 * and use time are strings that the adapters display as given, while the rank is an int. The
 * adapters in this package read avatar, nickname, tscore and usetime.
 */
package com.jalsafen.studentapp.adapter;

public class GameMemberEntity {
    private String avatar;
    private String nickname;

    private int ranknum;
    private String tscore;
    private String uid;

    private String usetime;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRanknum() {
        return ranknum;
    }

    public String getTscore() {
        return tscore;
    }

    public String getUid() {
        return uid;
    }

    public String getUsetime() {
        return usetime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRanknum(int ranknum) {
        this.ranknum = ranknum;
    }

    public void setTscore(String tscore) {
        this.tscore = tscore;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsetime(String usetime) {
        this.usetime = usetime;
    }
}
