/*
 * Pairs an errorreasonid string with its errorreason text; both are null until set and are
 * returned exactly as set.
 */
package com.jalsafen.studentapp.entity;

public class ErrorReasonEntity {
    private String errorreasonid;
    private String errorreason;

    public String getErrorreason() {
        return errorreason;
    }

    public String getErrorreasonid() {
        return errorreasonid;
    }

    public void setErrorreason(String errorreason) {
        this.errorreason = errorreason;
    }

    public void setErrorreasonid(String errorreasonid) {
        this.errorreasonid = errorreasonid;
    }
}
