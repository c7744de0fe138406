/*
 * Holds an int isfinish flag with an errmsg String. The flag defaults to 0 and the message to null
 * until their setters run.
 */
package com.jalsafen.studentapp.entity;

public class CheckImUserIsFinishInfoResEntity {

    private int isfinish;
    private String errmsg;

    public String getErrmsg() {
        return errmsg;
    }

    public int getIsfinish() {
        return isfinish;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setIsfinish(int isfinish) {
        this.isfinish = isfinish;
    }
}
