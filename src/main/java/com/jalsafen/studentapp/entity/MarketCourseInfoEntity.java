/*
 * Holds one market course record as plain mutable state: five String fields plus a nested list of
 * MarketCourseSecondTypeEntity items. Each field is set and read through a matching setter and
 * getter, with no validation or conversion.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class MarketCourseInfoEntity {

    private String paytips;
    private String picurl;
    private String price;
    /**
     * Null until setSecondtypelist is called. The setter keeps the reference it is given, so later
     * changes the caller makes to that list show through getSecondtypelist.
     */
    private List<MarketCourseSecondTypeEntity> secondtypelist;
    private String secondtypename;
    private String title;


    public String getPaytips() {
        return paytips;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getPrice() {
        return price;
    }

    public List<MarketCourseSecondTypeEntity> getSecondtypelist() {
        return secondtypelist;
    }

    public String getSecondtypename() {
        return secondtypename;
    }

    public String getTitle() {
        return title;
    }

    public void setPaytips(String paytips) {
        this.paytips = paytips;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSecondtypelist(List<MarketCourseSecondTypeEntity> secondtypelist) {
        this.secondtypelist = secondtypelist;
    }

    public void setSecondtypename(String secondtypename) {
        this.secondtypename = secondtypename;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
