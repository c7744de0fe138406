/*
 * Wraps a single txword String, null until set, as one entry of ChineseWordEntity.worddata.
 */
package com.jalsafen.studentapp.entity;

public class ChineseWordStringEntity {

    private String txword;

    public String getTxword() {
        return txword;
    }

    public void setTxword(String txword) {
        this.txword = txword;
    }
}
