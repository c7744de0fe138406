/*
 * Wraps a single string, zwcid, with a plain getter and setter; it stays null until set.
 */
package com.jalsafen.studentapp.entity;

public class AddCompositionCorrectionResEntity {
    private String zwcid;

    public String getZwcid() {
        return zwcid;
    }

    public void setZwcid(String zwcid) {
        this.zwcid = zwcid;
    }
}
