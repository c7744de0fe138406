/*
 * Describes one entry of the reply list that BBSTopicEntity keeps in sreplylist, as a mutable bean
 * whose fields start at their Java defaults (0 for int, null for references) and change only
 * through the matching setter, with no checks or conversion. Besides its own text, counters, image
 * size and media fields, it carries two user records of the nested UserInfoBean type and a list of
 * VodDoubtVoiceEntity items. The class and its nested type implement Serializable, so an instance
 * can be written with Java serialization as long as the objects it refers to can be too.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Getters hand back the stored reference itself, so a caller that changes the list from
 * getVoicelist, or a UserInfoBean it received, changes this instance too.
 */
public class BBSChildReplyTopicEntity implements Serializable {

    /**
     * String identifiers such as replytopicid, topicid and uid are kept exactly as given; nothing
     * here checks that they match each other or the topic holding this reply.
     */
    private String replytopicid;
    private String atime;
    private String contenttext;
    /**
     * Counters and flags below are plain ints with no range check, so negative or any other values
     * pass through unchanged, and a field never set reads as 0.
     */
    private int digcount;
    private int favcount;
    private String gradeid;
    private String gradename;
    private String img;
    /**
     * imgwidth and imgheight are stored apart from img and nothing ties them to that image, so any
     * layout built from them relies on whoever sets all three together.
     */
    private int imgwidth;
    private int imgheight;
    private int iscandel;
    private int iscanrecommend;
    private int iscansettop;
    private int isfav;
    private int islike;
    private int isrecommend;
    private int isreply;
    private int istop;
    private String recommendtime;
    private int replycount;
    /**
     * replyuserinfo and userinfo are separate references; either may be null or both may point at
     * the same object, and no getter supplies a default.
     */
    private UserInfoBean replyuserinfo;
    private String timeshowstr;
    private String topicid;
    private String uid;
    private UserInfoBean userinfo;
    /**
     * voicelist and voiceurl are independent: setting one neither fills nor clears the other.
     */
    private List<VodDoubtVoiceEntity> voicelist;
    private String voiceurl;
    /**
     * progress is not clamped against duration; for example duration 30 with progress 45 is stored
     * as given.
     */
    private int duration;
    private int progress;
    /**
     * The three video fields are set one by one, so a reply can hold a videoid with a null
     * videoplayurl; callers check each field they use.
     */
    private String videoid;
    private String videocover;
    private String videoplayurl;

    public String getAtime() {
        return atime;
    }

    public String getContenttext() {
        return contenttext;
    }

    public int getDigcount() {
        return digcount;
    }

    public int getDuration() {
        return duration;
    }

    public int getFavcount() {
        return favcount;
    }

    public String getGradeid() {
        return gradeid;
    }

    public String getGradename() {
        return gradename;
    }

    public String getImg() {
        return img;
    }

    public int getImgheight() {
        return imgheight;
    }

    public int getImgwidth() {
        return imgwidth;
    }

    public int getIscandel() {
        return iscandel;
    }

    public int getIscanrecommend() {
        return iscanrecommend;
    }

    public int getIscansettop() {
        return iscansettop;
    }

    public int getIsfav() {
        return isfav;
    }

    public int getIslike() {
        return islike;
    }

    public int getIsrecommend() {
        return isrecommend;
    }

    public int getIsreply() {
        return isreply;
    }

    public int getIstop() {
        return istop;
    }

    public int getProgress() {
        return progress;
    }

    public String getRecommendtime() {
        return recommendtime;
    }

    public int getReplycount() {
        return replycount;
    }

    public String getReplytopicid() {
        return replytopicid;
    }

    public UserInfoBean getReplyuserinfo() {
        return replyuserinfo;
    }

    public String getTimeshowstr() {
        return timeshowstr;
    }

    public String getTopicid() {
        return topicid;
    }

    public String getUid() {
        return uid;
    }

    public UserInfoBean getUserinfo() {
        return userinfo;
    }

    public String getVideocover() {
        return videocover;
    }

    public String getVideoid() {
        return videoid;
    }

    public String getVideoplayurl() {
        return videoplayurl;
    }

    public List<VodDoubtVoiceEntity> getVoicelist() {
        return voicelist;
    }

    public String getVoiceurl() {
        return voiceurl;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public void setContenttext(String contenttext) {
        this.contenttext = contenttext;
    }

    public void setDigcount(int digcount) {
        this.digcount = digcount;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFavcount(int favcount) {
        this.favcount = favcount;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public void setGradename(String gradename) {
        this.gradename = gradename;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgheight(int imgheight) {
        this.imgheight = imgheight;
    }

    public void setImgwidth(int imgwidth) {
        this.imgwidth = imgwidth;
    }

    public void setIscandel(int iscandel) {
        this.iscandel = iscandel;
    }

    public void setIscanrecommend(int iscanrecommend) {
        this.iscanrecommend = iscanrecommend;
    }

    public void setIscansettop(int iscansettop) {
        this.iscansettop = iscansettop;
    }

    public void setIsfav(int isfav) {
        this.isfav = isfav;
    }

    public void setIslike(int islike) {
        this.islike = islike;
    }

    public void setIsrecommend(int isrecommend) {
        this.isrecommend = isrecommend;
    }

    public void setIsreply(int isreply) {
        this.isreply = isreply;
    }

    public void setIstop(int istop) {
        this.istop = istop;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setRecommendtime(String recommendtime) {
        this.recommendtime = recommendtime;
    }

    public void setReplycount(int replycount) {
        this.replycount = replycount;
    }

    public void setReplytopicid(String replytopicid) {
        this.replytopicid = replytopicid;
    }

    public void setReplyuserinfo(UserInfoBean replyuserinfo) {
        this.replyuserinfo = replyuserinfo;
    }

    public void setTimeshowstr(String timeshowstr) {
        this.timeshowstr = timeshowstr;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserinfo(UserInfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public void setVideocover(String videocover) {
        this.videocover = videocover;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public void setVideoplayurl(String videoplayurl) {
        this.videoplayurl = videoplayurl;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show through
     * getVoicelist, and passing null makes getVoicelist return null.
     */
    public void setVoicelist(List<VodDoubtVoiceEntity> voicelist) {
        this.voicelist = voicelist;
    }

    public void setVoiceurl(String voiceurl) {
        this.voiceurl = voiceurl;
    }

    /**
     * Nested user record that is a different type from BBSTopicEntity.UserInfoBean even though the
     * fields match, so an object of one cannot be assigned to a field of the other without copying
     * each field; it is Serializable so the enclosing reply can be serialized with its users.
     */
    public static class UserInfoBean implements Serializable{

        private String avatar;
        private int isfollowed;
        private int isteacher;
        private String nickname;
        private String uid;

        public String getAvatar() {
            return avatar;
        }

        public int getIsfollowed() {
            return isfollowed;
        }

        public int getIsteacher() {
            return isteacher;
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

        public void setIsfollowed(int isfollowed) {
            this.isfollowed = isfollowed;
        }

        public void setIsteacher(int isteacher) {
            this.isteacher = isteacher;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
