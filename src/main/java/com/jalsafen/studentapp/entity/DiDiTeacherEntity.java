/*
 * Describes one teacher by nickname, avatar, uid, a status int and two text fields begood and
 * intro; every accessor reads or overwrites a single field directly.
 */
package com.jalsafen.studentapp.entity;

public class DiDiTeacherEntity {

    private String nickname;
    private String avatar;
    private String uid;
    /**
     * Status int whose values are not defined here; a new instance reports 0 until
     * setTearcherstatus is called.
     */
    private int tearcherstatus;
    /**
     * begood and intro are free text with no length or format checks.
     */
    private String begood;
    private String intro;

    public String getAvatar() {
        return avatar;
    }

    public String getBegood() {
        return begood;
    }

    public String getIntro() {
        return intro;
    }

    public String getNickname() {
        return nickname;
    }

    public int getTearcherstatus() {
        return tearcherstatus;
    }

    public String getUid() {
        return uid;
    }


    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBegood(String begood) {
        this.begood = begood;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTearcherstatus(int tearcherstatus) {
        this.tearcherstatus = tearcherstatus;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
