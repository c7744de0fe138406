/*
 * Read-only set of four picture URL strings. It is like GetPageScanInfoResEntity but adds
 * nohandurl, has no position list and is not Serializable.
 */
package com.jalsafen.studentapp.entity;

public class GetPaperPicScanInfoResEntity {
    private String defaultimg;
    private String colorurl;
    private String whitecturl;
    private String nohandurl;

    public String getColorurl() {
        return colorurl;
    }

    public String getDefaultimg() {
        return defaultimg;
    }

    public String getNohandurl() {
        return nohandurl;
    }

    public String getWhitecturl() {
        return whitecturl;
    }
}
