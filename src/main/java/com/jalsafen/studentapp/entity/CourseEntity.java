/*
 * Holds one course as a serializable bean: titles, description, prices, purchase and display
 * switches, section counts, teacher list and start and expiry text. Four int constants for list
 * layout styles sit beside the fields, but the class itself never compares listshowtype with them.
 * Every accessor only stores or returns its field, with no validation, copying or conversion.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, Java serialization writes all of these fields. If teacherlist
 * is non-empty, both the list and its TeacherEntity elements must be serializable too, or writing
 * fails with NotSerializableException.
 */
public class CourseEntity implements Serializable {

    /**
     * 列表样式
     * 带图片
     */
    public static final int LIST_TYPE_IMG = 1;
    /**
     * 不带图片
     */
    public static final int LIST_TYPE_NO_IMG = 2;


    /**
     * Like the two constants above, these two are only declared here. listshowtype is stored as a
     * String, so comparing it with any of these ints needs a conversion first.
     */
    public static final int LIST_TYPE_1 = 11;
    public static final int LIST_TYPE_2 = 12;

    private String contentid;
    private String contenttitle;
    /**
     * Both costprice and price are kept as text. Any sum or comparison needs parsing, and either
     * one may be null when unset.
     */
    private String costprice;
    private String coursedesc;
    private String courseid;
    private String coursetitle;
    /**
     * detailview, roomid and xbk belong to this class only; CourseInfoEntity has every other field
     * here but not these three.
     */
    private String detailview;
    private String expirestr;
    /**
     * isbuy, isliving and issubstance are String flags, while isexpress and the isshow* fields are
     * ints. Checks have to match each field's own type.
     */
    private String isbuy;
    private int isexpress;
    private String isliving;
    private String issubstance;
    /**
     * Each isshow* int reads 0 when the value was never set. Nothing here limits these fields to a
     * fixed set of values.
     */
    private int isshowclockhomework;
    private int isshowcoursehavefollowreadtask;
    private int isshowdayclock;
    private int isshowenstudy;
    private String listshowtype;
    private String picurl;
    /**
     * The two section counts have different types. plansectioncount is text and may be null, while
     * renewsectioncount is an int that defaults to 0.
     */
    private String plansectioncount;
    private String price;
    private int renewsectioncount;
    private String roomid;
    private String starttimestr;
    private String subtitle;
    /**
     * The list is stored and returned by reference, not copied. It is null until set.
     */
    private List<TeacherEntity> teacherlist;
    private int xbk;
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

    public String getDetailview() {
        return detailview;
    }

    public void setDetailview(String detailview) {
        this.detailview = detailview;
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

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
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

    public int getXbk() {
        return xbk;
    }

    public void setXbk(int xbk) {
        this.xbk = xbk;
    }

    public String getWxqrcodeurl() {
        return wxqrcodeurl;
    }

    public void setWxqrcodeurl(String wxqrcodeurl) {
        this.wxqrcodeurl = wxqrcodeurl;
    }

}
