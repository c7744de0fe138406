/*
 * Reply pairing an orderid with an alipayproof string kept whole; both are null when absent.
 */
package com.jalsafen.studentapp.entity;

public class GetPaperAnalysisAliPayResEntity {
    private String orderid;
    private String alipayproof;

    public String getAlipayproof() {
        return alipayproof;
    }

    public String getOrderid() {
        return orderid;
    }
}
