/*
 * Holds one question raised on a course item, together with its answer and the asking user, as a
 * plain mutable bean. The question side has text, an optional picture with its size and a list of
 * voice entries; the answer side has text, a picture, a video id and cover, and a size. The
 * accessors store and return values unchanged, with no checks and no derived fields.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class CourseDoubtEntity {

    private String addtime;
    /**
     * The picture dimensions, both here and in the doubtpic* fields, are Strings. Layout code must
     * parse them to numbers and handle null when no picture was supplied.
     */
    private String answerheight;
    private String answerpic;
    private String answertext;
    private String answervideocover;
    private String answervideoid;
    private String answerwidth;
    /**
     * contentid, courseid and doubtid are plain text ids. Nothing here checks that they are
     * present or that they match each other.
     */
    private String contentid;
    private String courseid;
    private String doubtid;
    private String doubtpicheight;
    private String doubtpicurl;
    private String doubtpicwidth;
    private String doubttext;
    /**
     * The voice list is stored by reference and returned as the same object. It is null until set.
     */
    private List<VodDoubtVoiceEntity> doubtvoicelist;
    /**
     * haveanswer is text, not a boolean, and nothing here ties its value to whether the answer
     * fields are filled.
     */
    private String haveanswer;
    /**
     * timeposition and timepositionstr are set on their own. Neither is derived from the other, so
     * updating one leaves the other unchanged.
     */
    private String timeposition;
    private String timepositionstr;
    /**
     * This top-level uid and userinfo.uid are separate fields. No code here keeps them equal.
     */
    private String uid;
    /**
     * This is null until set, so reading avatar or nickname through it needs a null check.
     */
    private UserInfoBean userinfo;

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getAnswerheight() {
        return answerheight;
    }

    public void setAnswerheight(String answerheight) {
        this.answerheight = answerheight;
    }

    public String getAnswerpic() {
        return answerpic;
    }

    public void setAnswerpic(String answerpic) {
        this.answerpic = answerpic;
    }

    public String getAnswertext() {
        return answertext;
    }

    public void setAnswertext(String answertext) {
        this.answertext = answertext;
    }

    public String getAnswervideocover() {
        return answervideocover;
    }

    public void setAnswervideocover(String answervideocover) {
        this.answervideocover = answervideocover;
    }

    public String getAnswervideoid() {
        return answervideoid;
    }

    public void setAnswervideoid(String answervideoid) {
        this.answervideoid = answervideoid;
    }

    public String getAnswerwidth() {
        return answerwidth;
    }

    public void setAnswerwidth(String answerwidth) {
        this.answerwidth = answerwidth;
    }

    public String getContentid() {
        return contentid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public String getCourseid() {
        return courseid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public String getDoubtid() {
        return doubtid;
    }

    public void setDoubtid(String doubtid) {
        this.doubtid = doubtid;
    }

    public String getDoubtpicheight() {
        return doubtpicheight;
    }

    public void setDoubtpicheight(String doubtpicheight) {
        this.doubtpicheight = doubtpicheight;
    }

    public String getDoubtpicurl() {
        return doubtpicurl;
    }

    public void setDoubtpicurl(String doubtpicurl) {
        this.doubtpicurl = doubtpicurl;
    }

    public String getDoubtpicwidth() {
        return doubtpicwidth;
    }

    public void setDoubtpicwidth(String doubtpicwidth) {
        this.doubtpicwidth = doubtpicwidth;
    }

    public String getDoubttext() {
        return doubttext;
    }

    public void setDoubttext(String doubttext) {
        this.doubttext = doubttext;
    }

    public List<VodDoubtVoiceEntity> getDoubtvoicelist() {
        return doubtvoicelist;
    }

    public void setDoubtvoicelist(List<VodDoubtVoiceEntity> doubtvoicelist) {
        this.doubtvoicelist = doubtvoicelist;
    }

    public String getHaveanswer() {
        return haveanswer;
    }

    public void setHaveanswer(String haveanswer) {
        this.haveanswer = haveanswer;
    }

    public String getTimeposition() {
        return timeposition;
    }

    public void setTimeposition(String timeposition) {
        this.timeposition = timeposition;
    }

    public String getTimepositionstr() {
        return timepositionstr;
    }

    public void setTimepositionstr(String timepositionstr) {
        this.timepositionstr = timepositionstr;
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
     * This class is static, so it can be created without an enclosing CourseDoubtEntity. It is a
     * different type from CourseForbidUserEntity.UserInfoBean even though the fields are the same,
     * so an instance of one cannot be assigned to the other.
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
