/*
 * Holds one forum topic as a mutable bean with the same text, counter, image, voice and video
 * fields as BBSChildReplyTopicEntity, plus a subject, a list of those reply objects in sreplylist,
 * and the fields sreplycount, havemore, sreplylistpageflag and clickexpand that sit beside that
 * list. Every field starts at its Java default and changes only through its setter, with no
 * validation. Unlike the reply class it does not implement Serializable, and its nested
 * UserInfoBean is a separate type from the one inside BBSChildReplyTopicEntity.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * Because the class is not Serializable, writing an instance with ObjectOutputStream throws
 * NotSerializableException, even though each element of sreplylist is itself Serializable.
 */
public class BBSTopicEntity {


    private String topicid;
    /**
     * replytopicid sits next to topicid; both are kept as given and never compared here.
     */
    private String replytopicid;
    private String atime;
    /**
     * subject exists only on this class, not on the reply entries held in sreplylist.
     */
    private String subject;
    private String contenttext;
    private int digcount;
    private int favcount;
    private String gradeid;
    private String gradename;
    private String img;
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
    private int replycount;
    /**
     * userinfo uses this file's nested UserInfoBean, so a user object taken from a reply in
     * sreplylist, which is a BBSChildReplyTopicEntity.UserInfoBean, cannot be assigned here
     * directly.
     */
    private UserInfoBean userinfo;
    private String timeshowstr;
    private String uid;
    private int duration;
    private int progress;
    private String videoid;
    private String videocover;
    private String videoplayurl;
    private List<VodDoubtVoiceEntity> voicelist;
    private String voiceurl;
    /**
     * sreplycount is stored on its own and not derived from sreplylist; a topic whose list holds 3
     * replies can report any count, since no code here calls size().
     */
    private int sreplycount;
    private int havemore;//是否有更多的评论
    /**
     * sreplylistpageflag is a String this class never reads or changes; it is held only so callers
     * can send it back when they load further replies.
     */
    private String sreplylistpageflag;
    private String recommendtime;
    /**
     * sreplylist stays null until set, so code that iterates it needs a null check first.
     */
    private List<BBSChildReplyTopicEntity> sreplylist;
    /**
     * Set independently of havemore; nothing here keeps the two ints consistent.
     */
    private int clickexpand; //标识是否可以点击展开

    public String getAtime() {
        return atime;
    }

    public int getClickexpand() {
        return clickexpand;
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

    public int getHavemore() {
        return havemore;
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

    public int getSreplycount() {
        return sreplycount;
    }

    /**
     * Returns the stored list itself, so adding replies to it changes this topic without calling
     * setSreplylist.
     */
    public List<BBSChildReplyTopicEntity> getSreplylist() {
        return sreplylist;
    }

    public String getSreplylistpageflag() {
        return sreplylistpageflag;
    }

    public String getSubject() {
        return subject;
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

    public void setClickexpand(int clickexpand) {
        this.clickexpand = clickexpand;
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

    public void setHavemore(int havemore) {
        this.havemore = havemore;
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

    public void setSreplycount(int sreplycount) {
        this.sreplycount = sreplycount;
    }

    /**
     * Keeps the caller's list reference; passing null clears the replies and later getSreplylist
     * calls return null.
     */
    public void setSreplylist(List<BBSChildReplyTopicEntity> sreplylist) {
        this.sreplylist = sreplylist;
    }

    public void setSreplylistpageflag(String sreplylistpageflag) {
        this.sreplylistpageflag = sreplylistpageflag;
    }

    public void setSubject(String subject) {
        this.subject = subject;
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

    public void setVoicelist(List<VodDoubtVoiceEntity> voicelist) {
        this.voicelist = voicelist;
    }

    public void setVoiceurl(String voiceurl) {
        this.voiceurl = voiceurl;
    }



    /**
     * Same fields as BBSChildReplyTopicEntity.UserInfoBean but neither Serializable nor the same
     * type, so code moving a user between a topic and its replies copies avatar, isfollowed,
     * isteacher, nickname and uid one by one.
     */
    public static class UserInfoBean {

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
