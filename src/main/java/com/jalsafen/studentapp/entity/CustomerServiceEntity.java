/*
 * Holds a grade's id and name with a selection flag and a wxkflink string, all stored and returned
 * unchanged with no validation.
 */
package com.jalsafen.studentapp.entity;

public class CustomerServiceEntity {

    private String gradeid;


    private String gradename;


    /**
     * Int flag whose values are not fixed in this class; a fresh instance reports 0 until
     * setIsselected is called.
     */
    private int isselected;

    private String wxkflink;

    public String getGradeid() {
        return gradeid;
    }

    public String getGradename() {
        return gradename;
    }

    public int getIsselected() {
        return isselected;
    }

    public String getWxkflink() {
        return wxkflink;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public void setGradename(String gradename) {
        this.gradename = gradename;
    }

    public void setIsselected(int isselected) {
        this.isselected = isselected;
    }

    public void setWxkflink(String wxkflink) {
        this.wxkflink = wxkflink;
    }
}
