/*
 * Holds one record of a VIP opening as five string fields, each read and written only through its
 * own getter and setter, with no checks, conversions or defaults beyond null.
 */
package com.jalsafen.studentapp.entity;

public class VipOpenRecordEntity {
    private String lengthoftime;
    private String openchannel;
    private String opentime;
    /**
     * Kept as a String like opentime beside it; nothing in this class parses either field or keeps
     * the two in step.
     */
    private String opentimeint;
    private String orderid;

    public String getLengthoftime() {
        return this.lengthoftime;
    }

    public String getOpenchannel() {
        return this.openchannel;
    }

    public String getOpentime() {
        return this.opentime;
    }

    public String getOpentimeint() {
        return this.opentimeint;
    }

    public String getOrderid() {
        return this.orderid;
    }

    public void setLengthoftime(String lengthoftime) {
        this.lengthoftime = lengthoftime;
    }

    public void setOpenchannel(String openchannel) {
        this.openchannel = openchannel;
    }

    public void setOpentime(String opentime) {
        this.opentime = opentime;
    }

    public void setOpentimeint(String opentimeint) {
        this.opentimeint = opentimeint;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
