/*
 * Read-only member record: uid, nickname, avatar, classname and phonenumber strings, plus an
 * isteacher int.
 */
package com.jalsafen.studentapp.entity;

public class LiveStudentEntity {
    private String uid;
    private String nickname;
    private String avatar;
    private String classname;
    /**
     * An int flag rather than a boolean; it defaults to 0, and this class gives no meaning to
     * other values.
     */
    private int isteacher;
    private String phonenumber;

    public String getAvatar() {
        return avatar;
    }

    public String getClassname() {
        return classname;
    }

    public int getIsteacher() {
        return isteacher;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getUid() {
        return uid;
    }
}
