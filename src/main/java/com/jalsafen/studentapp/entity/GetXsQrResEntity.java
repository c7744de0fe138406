/*
 * Holds the single qrurl string, which is null until setQrurl assigns it.
 */
package com.jalsafen.studentapp.entity;

public class GetXsQrResEntity {

    private String qrurl;

    public String getQrurl() {
        return qrurl;
    }

    public void setQrurl(String qrurl) {
        this.qrurl = qrurl;
    }

}
