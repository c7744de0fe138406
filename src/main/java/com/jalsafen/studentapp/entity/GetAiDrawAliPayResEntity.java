/*
 * Holds AI payment data: an alipayproof string and a payprice. Because payprice is a String, any
 * arithmetic on the price needs parsing first.
 */
package com.jalsafen.studentapp.entity;

//获取AI支付信息
public class GetAiDrawAliPayResEntity {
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
