/*
 * Carries the alipayproof string returned when getting ready to recharge; it is null until set.
 */
package com.jalsafen.studentapp.entity;

public class GetAliReadyChargeResEntity {  //准备充值
    private String alipayproof;

    public String getAlipayproof() {
        return alipayproof;
    }

    public void setAlipayproof(String alipayproof) {
        this.alipayproof = alipayproof;
    }
}
