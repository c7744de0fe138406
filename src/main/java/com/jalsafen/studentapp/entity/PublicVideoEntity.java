/*
 * Holds one video record as eleven String fields, each with a getter and a setter; values are
 * stored exactly as given, with no parsing or checks. PublicVideoGroupEntity collects these
 * records in its videolist.
 */
package com.jalsafen.studentapp.entity;

public class PublicVideoEntity {

    /**
     * addtime : addtime
     * coverurl : coverurl
     * gradeid : gradeid
     * isdel : isdel
     * isrecommend : isrecommend
     * pvid : pvid
     * recommendtime : recommendtime
     * sharevodid : sharevodid
     * title : title
     * videoid : videoid
     * videoplayurl : videoplayurl
     */

    private String addtime;
    private String coverurl;
    private String gradeid;
    /**
     * isdel and isrecommend are Strings, not booleans, so a caller testing them must compare text;
     * an unset value is null rather than false, so the null check has to come before any equals
     * call on it.
     */
    private String isdel;
    private String isrecommend;
    private String pvid;
    /**
     * addtime and recommendtime are held as raw Strings, and the class does not parse them.
     */
    private String recommendtime;
    private String sharevodid;
    private String title;
    /**
     * pvid, videoid and sharevodid are three separate id strings; each setter changes only its own
     * field, so keeping them consistent is up to the caller.
     */
    private String videoid;
    private String videoplayurl;

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getCoverurl() {
        return coverurl;
    }

    public void setCoverurl(String coverurl) {
        this.coverurl = coverurl;
    }

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public String getIsdel() {
        return isdel;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public String getIsrecommend() {
        return isrecommend;
    }

    public void setIsrecommend(String isrecommend) {
        this.isrecommend = isrecommend;
    }

    public String getPvid() {
        return pvid;
    }

    public void setPvid(String pvid) {
        this.pvid = pvid;
    }

    public String getRecommendtime() {
        return recommendtime;
    }

    public void setRecommendtime(String recommendtime) {
        this.recommendtime = recommendtime;
    }

    public String getSharevodid() {
        return sharevodid;
    }

    public void setSharevodid(String sharevodid) {
        this.sharevodid = sharevodid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getVideoplayurl() {
        return videoplayurl;
    }

    public void setVideoplayurl(String videoplayurl) {
        this.videoplayurl = videoplayurl;
    }
}
