/*
 * Records one user entry on a forbid list as a plain bean. It holds two id strings, a time string,
 * the user's uid and a nested profile with avatar, nickname and uid. The accessors store and
 * return values with no checks.
 */
package com.jalsafen.studentapp.entity;

public class CourseForbidUserEntity {

    private String csid;
    /**
     * The time is kept as unparsed text, and nothing here converts it or compares it with the
     * current time.
     */
    private String forbiddentime;
    private String sesectionid;
    /**
     * This uid and userinfo.uid are independent fields, and nothing keeps them in step.
     */
    private String uid;
    private UserInfoBean userinfo;

    public String getCsid() {
        return csid;
    }

    public void setCsid(String csid) {
        this.csid = csid;
    }

    public String getForbiddentime() {
        return forbiddentime;
    }

    public void setForbiddentime(String forbiddentime) {
        this.forbiddentime = forbiddentime;
    }

    public String getSesectionid() {
        return sesectionid;
    }

    public void setSesectionid(String sesectionid) {
        this.sesectionid = sesectionid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public UserInfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * This nested class is static and separate from the same-named class in CourseDoubtEntity. The
     * two are not interchangeable, even though their fields match.
     */
    public static class UserInfoBean {

        private String avatar;
        private String nickname;
        private String uid;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
