/*
 * Holds one course content item as a plain mutable bean. It carries text and ids, playback and
 * live addresses, chat and camera switches, and four lists: attachments, resolution entries,
 * quick-reply strings and source strings. Each field has one getter and one setter that store and
 * return the value as given, with no checks, conversions or copies. Nothing here requires calls in
 * any order: an instance is filled field by field and read back later, and any field never set
 * stays at its Java default.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * A field that is never set reads back as null for strings and lists, and 0 for ints.
 */
public class CourseContentInfoEntity {

    /**
     * The time and duration fields, here and in starttime and duration, are kept as raw strings.
     * Nothing here parses them, so callers must convert the text and deal with null or malformed
     * values themselves.
     */
    private String addtime;
    private String attachids;
    /**
     * The setter keeps the caller's own list object and the getter hands back that same object. An
     * element added or removed through either reference is therefore seen by every holder of this
     * entity.
     */
    private List<CourseAttachEntity> attachs;
    /**
     * This and the other int switches below start at 0 when unset. A primitive int has no null, so
     * a stored 0 cannot be told apart from a value that was never supplied.
     */
    private int cansetchatmod;
    private int chatmod;
    private String cvid;
    private String defaulttracktype;
    private String duration;
    /**
     * This holds null until set, not an empty list, so code that loops over the quick-reply
     * strings must check for null first.
     */
    private List<String> fastreply;
    private String gradeid;
    private String hostteachername;
    private int isforbinddenchatmsg;
    /**
     * Unlike the int switches, isliving and isplayback are Strings. Any test on them compares
     * text, and an unset value is null rather than 0.
     */
    private String isliving;
    private String isplayback;
    /**
     * This is the only id in this class typed as int; the other ids, such as cvid, gradeid and
     * subjectid, are Strings.
     */
    private int liveclassid;
    private String livecourserole;
    private String liveplayurl;
    private String title;
    private String videoimg;//封面
    private String videourl;//播放地址
    private String recommendlabel;
    private String videoid;
    /**
     * The same rule as for attachs applies: the stored list is shared with the caller, not copied,
     * and is null until set.
     */
    private List<CourseResolutionEntity> resolutionset;
    private int showcamera;
    private String starttime;
    private String subjectid;
    private int uploadcameraimg;
    /**
     * The field and its accessors use the spelling vodsourse as it stands. Renaming one side only
     * would change the bean property name that any name-based mapping sees.
     */
    private List<String> vodsourse;

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getAttachids() {
        return attachids;
    }

    public void setAttachids(String attachids) {
        this.attachids = attachids;
    }

    public List<CourseAttachEntity> getAttachs() {
        return attachs;
    }

    public void setAttachs(List<CourseAttachEntity> attachs) {
        this.attachs = attachs;
    }

    public int getCansetchatmod() {
        return cansetchatmod;
    }

    public void setCansetchatmod(int cansetchatmod) {
        this.cansetchatmod = cansetchatmod;
    }

    public int getChatmod() {
        return chatmod;
    }

    public void setChatmod(int chatmod) {
        this.chatmod = chatmod;
    }

    public String getCvid() {
        return cvid;
    }

    public void setCvid(String cvid) {
        this.cvid = cvid;
    }

    public String getDefaulttracktype() {
        return defaulttracktype;
    }

    public void setDefaulttracktype(String defaulttracktype) {
        this.defaulttracktype = defaulttracktype;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public List<String> getFastreply() {
        return fastreply;
    }

    public void setFastreply(List<String> fastreply) {
        this.fastreply = fastreply;
    }

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public String getHostteachername() {
        return hostteachername;
    }

    public void setHostteachername(String hostteachername) {
        this.hostteachername = hostteachername;
    }

    public int getIsforbinddenchatmsg() {
        return isforbinddenchatmsg;
    }

    public void setIsforbinddenchatmsg(int isforbinddenchatmsg) {
        this.isforbinddenchatmsg = isforbinddenchatmsg;
    }

    public String getIsliving() {
        return isliving;
    }

    public void setIsliving(String isliving) {
        this.isliving = isliving;
    }

    public String getIsplayback() {
        return isplayback;
    }

    public void setIsplayback(String isplayback) {
        this.isplayback = isplayback;
    }

    public int getLiveclassid() {
        return liveclassid;
    }

    public void setLiveclassid(int liveclassid) {
        this.liveclassid = liveclassid;
    }

    public String getLivecourserole() {
        return livecourserole;
    }

    public void setLivecourserole(String livecourserole) {
        this.livecourserole = livecourserole;
    }

    public String getLiveplayurl() {
        return liveplayurl;
    }

    public void setLiveplayurl(String liveplayurl) {
        this.liveplayurl = liveplayurl;
    }

    public String getRecommendlabel() {
        return recommendlabel;
    }

    public void setRecommendlabel(String recommendlabel) {
        this.recommendlabel = recommendlabel;
    }

    public List<CourseResolutionEntity> getResolutionset() {
        return resolutionset;
    }

    public void setResolutionset(List<CourseResolutionEntity> resolutionset) {
        this.resolutionset = resolutionset;
    }

    public int getShowcamera() {
        return showcamera;
    }

    public void setShowcamera(int showcamera) {
        this.showcamera = showcamera;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUploadcameraimg() {
        return uploadcameraimg;
    }

    public void setUploadcameraimg(int uploadcameraimg) {
        this.uploadcameraimg = uploadcameraimg;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public List<String> getVodsourse() {
        return vodsourse;
    }

    public void setVodsourse(List<String> vodsourse) {
        this.vodsourse = vodsourse;
    }

    public String getVideoimg() {
        return videoimg;
    }

    public void setVideoimg(String videoimg) {
        this.videoimg = videoimg;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }
}
