/*
 * Carries one doubt entry together with its answer: the doubt's text, picture and voice list, the
 * answer's text, picture and video, the course and content it belongs to, display and status
 * flags, and the posting user's details in a nested bean. Every member is a plain field with a
 * getter and setter; nothing is validated or derived. The class and its nested bean implement
 * Serializable, so an instance can go through Java serialization as a whole.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;
import java.util.List;

public class VodDoubtEntity implements Serializable {
    private String addtime;
    /**
     * Answer picture height as an int, paired with answerwidth; both stay 0 until set, so a
     * width-to-height ratio taken from an unset entity divides by zero.
     */
    private int answerheight;
    private String answerpic;
    private String answertext;
    private String answervideocover;
    private String answervideoid;
    private int answerwidth;
    private String contentid;
    private String contenttitle;
    private String courseid;
    private String doubtid;
    /**
     * Doubt picture size, paired with doubtpicwidth; like the answer size, these default to 0
     * rather than null.
     */
    private int doubtpicheight;
    private String doubtpicurl;
    private int doubtpicwidth;
    private String doubttext;
    /**
     * Voice clips attached to the doubt; the getter hands out this same list reference, so changes
     * made through it show up in the entity.
     */
    private List<VodDoubtVoiceEntity> doubtvoicelist;
    /**
     * Flag-like fields kept as ints rather than booleans, with status below; no values are defined
     * or checked here, and each defaults to 0.
     */
    private int isignore;
    private int isshowapp;
    private int status;
    /**
     * Time position is stored twice as strings, raw and as timepositionstr, and neither is derived
     * from the other here.
     */
    private String timeposition;
    private String timepositionstr;
    private String timeshow;
    /**
     * User id of the entry, kept separately from the uid inside userinfo; the two are never
     * compared or synced.
     */
    private String uid;
    /**
     * Poster details; null until setUserinfo is called.
     */
    private UserInfoBean userinfo;


    /**
     * Nested user details; it implements Serializable itself, which lets a VodDoubtEntity holding
     * a userinfo value be serialized without failing on this field.
     */
    public static class UserInfoBean implements Serializable{
        private String avatar;
        private String nickname;
        private String phonenumber;
        private String uid;

        public String getAvatar() {
            return this.avatar;
        }

        public String getNickname() {
            return this.nickname;
        }

        public String getPhonenumber() {
            return this.phonenumber;
        }

        public String getUid() {
            return this.uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    public String getAddtime() {
        return this.addtime;
    }

    public int getAnswerheight() {
        return this.answerheight;
    }

    public String getAnswerpic() {
        return this.answerpic;
    }

    public String getAnswertext() {
        return this.answertext;
    }

    public String getAnswervideocover() {
        return this.answervideocover;
    }

    public String getAnswervideoid() {
        return this.answervideoid;
    }

    public int getAnswerwidth() {
        return this.answerwidth;
    }

    public String getContentid() {
        return this.contentid;
    }

    public String getContenttitle() {
        return this.contenttitle;
    }

    public String getCourseid() {
        return this.courseid;
    }

    public String getDoubtid() {
        return this.doubtid;
    }

    public int getDoubtpicheight() {
        return this.doubtpicheight;
    }

    public String getDoubtpicurl() {
        return this.doubtpicurl;
    }

    public int getDoubtpicwidth() {
        return this.doubtpicwidth;
    }

    public String getDoubttext() {
        return this.doubttext;
    }

    /**
     * Returns the stored list itself, or null when none was set, so callers iterating it should
     * expect null.
     */
    public List<VodDoubtVoiceEntity> getDoubtvoicelist() {
        return this.doubtvoicelist;
    }

    public int getIsignore() {
        return this.isignore;
    }

    public int getIsshowapp() {
        return this.isshowapp;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTimeposition() {
        return this.timeposition;
    }

    public String getTimepositionstr() {
        return this.timepositionstr;
    }

    public String getTimeshow() {
        return this.timeshow;
    }

    public String getUid() {
        return this.uid;
    }

    public UserInfoBean getUserinfo() {
        return this.userinfo;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAnswerheight(int answerheight) {
        this.answerheight = answerheight;
    }

    public void setAnswerpic(String answerpic) {
        this.answerpic = answerpic;
    }

    public void setAnswertext(String answertext) {
        this.answertext = answertext;
    }

    public void setAnswervideocover(String answervideocover) {
        this.answervideocover = answervideocover;
    }

    public void setAnswervideoid(String answervideoid) {
        this.answervideoid = answervideoid;
    }

    public void setAnswerwidth(int answerwidth) {
        this.answerwidth = answerwidth;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public void setContenttitle(String contenttitle) {
        this.contenttitle = contenttitle;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public void setDoubtid(String doubtid) {
        this.doubtid = doubtid;
    }

    public void setDoubtpicheight(int doubtpicheight) {
        this.doubtpicheight = doubtpicheight;
    }

    public void setDoubtpicurl(String doubtpicurl) {
        this.doubtpicurl = doubtpicurl;
    }

    public void setDoubtpicwidth(int doubtpicwidth) {
        this.doubtpicwidth = doubtpicwidth;
    }

    public void setDoubttext(String doubttext) {
        this.doubttext = doubttext;
    }

    public void setDoubtvoicelist(List<VodDoubtVoiceEntity> doubtvoicelist) {
        this.doubtvoicelist = doubtvoicelist;
    }

    public void setIsignore(int isignore) {
        this.isignore = isignore;
    }

    public void setIsshowapp(int isshowapp) {
        this.isshowapp = isshowapp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeposition(String timeposition) {
        this.timeposition = timeposition;
    }

    public void setTimepositionstr(String timepositionstr) {
        this.timepositionstr = timepositionstr;
    }

    public void setTimeshow(String timeshow) {
        this.timeshow = timeshow;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The parameter name differs from the field, but the value is stored as given, including null.
     */
    public void setUserinfo(UserInfoBean userInfoBean) {
        this.userinfo = userInfoBean;
    }
}
