/*
 * Holds course details as a plain bean, with the same field names and types as CourseEntity except
 * detailview, roomid and xbk. Unlike CourseEntity, it has no layout constants and is not
 * Serializable. No method here converts between the two classes, so moving data across means
 * copying it field by field. The accessors store and return values unchanged.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class CourseInfoEntity {

    private String contentid;
    private String contenttitle;
    /**
     * The prices are Strings, so callers must parse them before any arithmetic and handle null.
     */
    private String costprice;
    private String coursedesc;
    private String courseid;
    private String coursetitle;
    private String expirestr;
    /**
     * isbuy, isliving and issubstance are text flags that are null when unset. isexpress and the
     * isshow* fields below are ints that default to 0.
     */
    private String isbuy;
    private int isexpress;
    private String isliving;
    private String issubstance;
    /**
     * These four isshow* ints cannot hold null, so a 0 from a missing value looks the same as an
     * explicit 0.
     */
    private int isshowclockhomework;
    private int isshowcoursehavefollowreadtask;
    private int isshowdayclock;
    private int isshowenstudy;
    private String listshowtype;
    private String picurl;
    /**
     * plansectioncount is text, while renewsectioncount is an int. Callers that compare the two
     * counts must convert one of them.
     */
    private String plansectioncount;
    private String price;
    private int renewsectioncount;
    private String starttimestr;
    private String subtitle;
    /**
     * The teacher list is shared with the caller rather than copied, and it is null until set.
     */
    private List<TeacherEntity> teacherlist;
    private String title;
    private String wxqrcodeurl;

    public String getContentid() {
        return contentid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public String getContenttitle() {
        return contenttitle;
    }

    public void setContenttitle(String contenttitle) {
        this.contenttitle = contenttitle;
    }

    public String getCostprice() {
        return costprice;
    }

    public void setCostprice(String costprice) {
        this.costprice = costprice;
    }

    public String getCoursedesc() {
        return coursedesc;
    }

    public void setCoursedesc(String coursedesc) {
        this.coursedesc = coursedesc;
    }

    public String getCourseid() {
        return courseid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public String getCoursetitle() {
        return coursetitle;
    }

    public void setCoursetitle(String coursetitle) {
        this.coursetitle = coursetitle;
    }

    public String getExpirestr() {
        return expirestr;
    }

    public void setExpirestr(String expirestr) {
        this.expirestr = expirestr;
    }

    public String getIsbuy() {
        return isbuy;
    }

    public void setIsbuy(String isbuy) {
        this.isbuy = isbuy;
    }

    public int getIsexpress() {
        return isexpress;
    }

    public void setIsexpress(int isexpress) {
        this.isexpress = isexpress;
    }

    public String getIsliving() {
        return isliving;
    }

    public void setIsliving(String isliving) {
        this.isliving = isliving;
    }

    public String getIssubstance() {
        return issubstance;
    }

    public void setIssubstance(String issubstance) {
        this.issubstance = issubstance;
    }

    public int getIsshowclockhomework() {
        return isshowclockhomework;
    }

    public void setIsshowclockhomework(int isshowclockhomework) {
        this.isshowclockhomework = isshowclockhomework;
    }

    public int getIsshowcoursehavefollowreadtask() {
        return isshowcoursehavefollowreadtask;
    }

    public void setIsshowcoursehavefollowreadtask(int isshowcoursehavefollowreadtask) {
        this.isshowcoursehavefollowreadtask = isshowcoursehavefollowreadtask;
    }

    public int getIsshowdayclock() {
        return isshowdayclock;
    }

    public void setIsshowdayclock(int isshowdayclock) {
        this.isshowdayclock = isshowdayclock;
    }

    public int getIsshowenstudy() {
        return isshowenstudy;
    }

    public void setIsshowenstudy(int isshowenstudy) {
        this.isshowenstudy = isshowenstudy;
    }

    public String getListshowtype() {
        return listshowtype;
    }

    public void setListshowtype(String listshowtype) {
        this.listshowtype = listshowtype;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getPlansectioncount() {
        return plansectioncount;
    }

    public void setPlansectioncount(String plansectioncount) {
        this.plansectioncount = plansectioncount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getRenewsectioncount() {
        return renewsectioncount;
    }

    public void setRenewsectioncount(int renewsectioncount) {
        this.renewsectioncount = renewsectioncount;
    }

    public String getStarttimestr() {
        return starttimestr;
    }

    public void setStarttimestr(String starttimestr) {
        this.starttimestr = starttimestr;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<TeacherEntity> getTeacherlist() {
        return teacherlist;
    }

    public void setTeacherlist(List<TeacherEntity> teacherlist) {
        this.teacherlist = teacherlist;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWxqrcodeurl() {
        return wxqrcodeurl;
    }

    public void setWxqrcodeurl(String wxqrcodeurl) {
        this.wxqrcodeurl = wxqrcodeurl;
    }

}
