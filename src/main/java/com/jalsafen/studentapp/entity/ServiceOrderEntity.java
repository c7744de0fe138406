/*
 * Read-only order record of five strings, orderid, wxqrurl, title, paytimestr and goodprice; price
 * and pay time stay text, so any arithmetic or formatting needs parsing elsewhere.
 */
package com.jalsafen.studentapp.entity;

public class ServiceOrderEntity {
    private String orderid;
    private String wxqrurl;
    private String title;
    private String paytimestr;
    private String goodprice;

    public String getGoodprice() {
        return goodprice;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPaytimestr() {
        return paytimestr;
    }

    public String getTitle() {
        return title;
    }

    public String getWxqrurl() {
        return wxqrurl;
    }
}
