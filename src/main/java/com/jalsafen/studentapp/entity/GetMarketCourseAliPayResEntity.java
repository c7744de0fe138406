/*
 * Holds two strings, alipayproof and payprice; the price stays a string, so any numeric use needs
 * parsing by the caller.
 */
package com.jalsafen.studentapp.entity;

public class GetMarketCourseAliPayResEntity {
    private String alipayproof;

    private String payprice;

    public String getAlipayproof() {
        return alipayproof;
    }

    public String getPayprice() {
        return payprice;
    }

    public void setAlipayproof(String alipayproof) {
        this.alipayproof = alipayproof;
    }

    public void setPayprice(String payprice) {
        this.payprice = payprice;
    }
}
