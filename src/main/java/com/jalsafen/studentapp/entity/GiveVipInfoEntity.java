/*
 * Holds three independent values: an int cangive and two strings, giveviptype and showimg, each
 * with a plain getter and setter.
 */
package com.jalsafen.studentapp.entity;

/*
    赠送VIP信息
 */
public class GiveVipInfoEntity {

    /**
     * Primitive int, so it is 0 until setCangive runs, and any int value is accepted.
     */
    private int cangive;
    private String giveviptype;
    private String showimg;

    public int getCangive() {
        return cangive;
    }

    public String getGiveviptype() {
        return giveviptype;
    }

    public String getShowimg() {
        return showimg;
    }

    public void setCangive(int cangive) {
        this.cangive = cangive;
    }

    public void setGiveviptype(String giveviptype) {
        this.giveviptype = giveviptype;
    }

    public void setShowimg(String showimg) {
        this.showimg = showimg;
    }

}
