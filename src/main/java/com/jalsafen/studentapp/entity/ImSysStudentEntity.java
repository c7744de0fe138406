/*
 * Read-only student record of fourteen fields: profile strings such as avatar, nickname, truename
 * and gender, grade and edition pairs, plus uid, lasttime, lastmsg, atclassname and a newmsgcount
 * counter.
 */
package com.jalsafen.studentapp.entity;

public class ImSysStudentEntity {
    private String avatar;
    private String nickname;
    private String gradename;
    private String truename;
    private String gender;
    private String editionname;
    private String studyintro;
    /**
     * gradeid pairs with gradename and editioncode with editionname; each pair is stored
     * independently, so nothing here keeps them consistent.
     */
    private String gradeid;
    private String editioncode;
    private String uid;
    /**
     * lasttime stays a String; no date parsing happens in this class.
     */
    private String lasttime;
    private String lastmsg;
    private String atclassname;
    /**
     * The only numeric field; it reads 0 when never set.
     */
    private int newmsgcount;

    public String getAtclassname() {
        return atclassname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEditioncode() {
        return editioncode;
    }

    public String getEditionname() {
        return editionname;
    }

    public String getGender() {
        return gender;
    }

    public String getGradeid() {
        return gradeid;
    }

    public String getGradename() {
        return gradename;
    }

    public String getLastmsg() {
        return lastmsg;
    }

    public String getLasttime() {
        return lasttime;
    }

    public int getNewmsgcount() {
        return newmsgcount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStudyintro() {
        return studyintro;
    }

    public String getTruename() {
        return truename;
    }

    public String getUid() {
        return uid;
    }
}
