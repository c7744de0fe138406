/*
 * Holds two picture URL strings, nohandurl and whitecturl, each set and read on its own with no
 * check on format or on nulls.
 */
package com.jalsafen.studentapp.entity;

public class GetScanPicUrlResEntity {
    private String nohandurl;
    private String whitecturl;

    public String getNohandurl() {
        return nohandurl;
    }

    public String getWhitecturl() {
        return whitecturl;
    }

    public void setNohandurl(String nohandurl) {
        this.nohandurl = nohandurl;
    }

    public void setWhitecturl(String whitecturl) {
        this.whitecturl = whitecturl;
    }
}
