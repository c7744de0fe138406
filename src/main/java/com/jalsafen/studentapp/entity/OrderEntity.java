/*
 * Describes one order: a nested course entity, a payment channel, price and time, an id, a content
 * type, an express flag and an exchange code. Price and time are strings, so no arithmetic or date
 * handling happens here.
 */
package com.jalsafen.studentapp.entity;

public class OrderEntity {

    /**
     * A nested object held by reference; it is null until setCourseinfo is called, so callers
     * should check it before reading its fields.
     */
    private CourseEntity courseinfo;
    /**
     * The flag is kept as a String, so its meaning depends on the text the caller stores.
     */
    private String isexpress;
    private String ordercontenttype;
    private String orderid;
    private String paychannel;
    /**
     * Price text is returned exactly as set; a value stored as "9.90" comes back as that same
     * string, never rounded.
     */
    private String payprice;
    private String paytime;
    private String exchangecode; //退款兑换码 有时候为空

    public CourseEntity getCourseinfo() {
        return courseinfo;
    }

    public String getExchangecode() {
        return exchangecode;
    }

    public String getIsexpress() {
        return isexpress;
    }

    public String getOrdercontenttype() {
        return ordercontenttype;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPaychannel() {
        return paychannel;
    }

    public String getPayprice() {
        return payprice;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setCourseinfo(CourseEntity courseinfo) {
        this.courseinfo = courseinfo;
    }

    public void setExchangecode(String exchangecode) {
        this.exchangecode = exchangecode;
    }

    public void setIsexpress(String isexpress) {
        this.isexpress = isexpress;
    }

    public void setOrdercontenttype(String ordercontenttype) {
        this.ordercontenttype = ordercontenttype;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setPaychannel(String paychannel) {
        this.paychannel = paychannel;
    }

    public void setPayprice(String payprice) {
        this.payprice = payprice;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }
}
