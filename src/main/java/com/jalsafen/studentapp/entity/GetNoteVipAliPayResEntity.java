/*
 * Reply carrying one alipayproof string, kept whole and opaque; null when absent.
 */
package com.jalsafen.studentapp.entity;

public class GetNoteVipAliPayResEntity {
    private String alipayproof;

    public String getAlipayproof() {
        return alipayproof;
    }
}
