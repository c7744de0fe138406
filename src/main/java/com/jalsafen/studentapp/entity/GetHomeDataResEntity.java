/*
 * Aggregates twenty independent fields: seven lists, two single nested objects (GiveVipInfoEntity
 * and HomeGoodFileIndexDataEntity), seven strings and four ints. Every setter overwrites its one
 * field with no validation, and no field depends on another, so a partly filled instance is valid
 * as far as this class goes. Object fields read as null and int fields as 0 until set. Getters
 * return the stored references themselves, not copies.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetHomeDataResEntity {
    private List<BannerEntity> bannerlist;
    private GiveVipInfoEntity givevipinfo;
    private HomeGoodFileIndexDataEntity goodfileindexdata;
    private List<HomeRecommendPaperDataEntity> goodpaperindexdata;
    /**
     * havenewmsg and showfeedback are held as strings while the flags further down are ints, so
     * callers test these two as text rather than as numbers.
     */
    private String havenewmsg;
    /**
     * indexcourselist and indexstudycenterlist share the element type CourseEntity but are
     * separate fields, and setting one leaves the other untouched and possibly null.
     */
    private List<CourseEntity> indexcourselist;
    /**
     * Two video fields coexist: indexsharevideolist holds PublicVideoEntity items, while
     * indexsharevideolistv2 holds PublicVideoGroupEntity items. Each is set independently, so
     * either may be null while the other is filled, and code reading them should handle both
     * cases.
     */
    private List<PublicVideoEntity> indexsharevideolist;
    private List<PublicVideoGroupEntity> indexsharevideolistv2;
    private List<CourseEntity> indexstudycenterlist;
    /**
     * mhc, moc, msc and mvc are opaque strings here, and nothing in this class parses or compares
     * them.
     */
    private String mhc;
    private String moc;
    private String msc;
    private String mvc;
    private String mygradename;
    private List<HomeLinkEntity> qlinklist;
    /**
     * qrscanicon, searchicon, showbdvideo and userisvip are plain ints that read as 0 until set,
     * with no range check on what their setters store.
     */
    private int qrscanicon;
    private int searchicon;
    private int showbdvideo;
    private String showfeedback;
    private int userisvip;

    /**
     * Returns the stored list itself, so a caller that modifies it changes what every later reader
     * of this object sees.
     */
    public List<BannerEntity> getBannerlist() {
        return bannerlist;
    }

    public GiveVipInfoEntity getGivevipinfo() {
        return givevipinfo;
    }

    public HomeGoodFileIndexDataEntity getGoodfileindexdata() {
        return goodfileindexdata;
    }

    public List<HomeRecommendPaperDataEntity> getGoodpaperindexdata() {
        return goodpaperindexdata;
    }

    public String getHavenewmsg() {
        return havenewmsg;
    }

    public List<CourseEntity> getIndexcourselist() {
        return indexcourselist;
    }

    public List<PublicVideoEntity> getIndexsharevideolist() {
        return indexsharevideolist;
    }

    public List<PublicVideoGroupEntity> getIndexsharevideolistv2() {
        return indexsharevideolistv2;
    }

    public List<CourseEntity> getIndexstudycenterlist() {
        return indexstudycenterlist;
    }

    public String getMhc() {
        return mhc;
    }

    public String getMoc() {
        return moc;
    }

    public String getMsc() {
        return msc;
    }

    public String getMvc() {
        return mvc;
    }

    public String getMygradename() {
        return mygradename;
    }

    public List<HomeLinkEntity> getQlinklist() {
        return qlinklist;
    }

    public int getQrscanicon() {
        return qrscanicon;
    }

    public int getSearchicon() {
        return searchicon;
    }

    public int getShowbdvideo() {
        return showbdvideo;
    }

    public String getShowfeedback() {
        return showfeedback;
    }

    public int getUserisvip() {
        return userisvip;
    }

    public void setBannerlist(List<BannerEntity> bannerlist) {
        this.bannerlist = bannerlist;
    }

    public void setGivevipinfo(GiveVipInfoEntity givevipinfo) {
        this.givevipinfo = givevipinfo;
    }

    public void setGoodfileindexdata(HomeGoodFileIndexDataEntity goodfileindexdata) {
        this.goodfileindexdata = goodfileindexdata;
    }

    public void setGoodpaperindexdata(List<HomeRecommendPaperDataEntity> goodpaperindexdata) {
        this.goodpaperindexdata = goodpaperindexdata;
    }

    public void setHavenewmsg(String havenewmsg) {
        this.havenewmsg = havenewmsg;
    }

    public void setIndexcourselist(List<CourseEntity> indexcourselist) {
        this.indexcourselist = indexcourselist;
    }

    public void setIndexsharevideolist(List<PublicVideoEntity> indexsharevideolist) {
        this.indexsharevideolist = indexsharevideolist;
    }

    public void setIndexsharevideolistv2(List<PublicVideoGroupEntity> indexsharevideolistv2) {
        this.indexsharevideolistv2 = indexsharevideolistv2;
    }

    public void setIndexstudycenterlist(List<CourseEntity> indexstudycenterlist) {
        this.indexstudycenterlist = indexstudycenterlist;
    }

    public void setMhc(String mhc) {
        this.mhc = mhc;
    }

    public void setMoc(String moc) {
        this.moc = moc;
    }

    public void setMsc(String msc) {
        this.msc = msc;
    }

    public void setMvc(String mvc) {
        this.mvc = mvc;
    }

    public void setMygradename(String mygradename) {
        this.mygradename = mygradename;
    }

    public void setQlinklist(List<HomeLinkEntity> qlinklist) {
        this.qlinklist = qlinklist;
    }

    public void setQrscanicon(int qrscanicon) {
        this.qrscanicon = qrscanicon;
    }

    public void setSearchicon(int searchicon) {
        this.searchicon = searchicon;
    }

    public void setShowbdvideo(int showbdvideo) {
        this.showbdvideo = showbdvideo;
    }

    public void setShowfeedback(String showfeedback) {
        this.showfeedback = showfeedback;
    }

    public void setUserisvip(int userisvip) {
        this.userisvip = userisvip;
    }
}
