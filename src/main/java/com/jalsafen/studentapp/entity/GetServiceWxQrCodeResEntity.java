/*
 * Carries a single wxqrurl string, kept as given by setWxqrurl with no format check.
 */
package com.jalsafen.studentapp.entity;

public class GetServiceWxQrCodeResEntity {
    /**
     * wxqrurl : https://xx.xx.xx/xx.jpg
     */

    private String wxqrurl;

    public String getWxqrurl() {
        return wxqrurl;
    }

    public void setWxqrurl(String wxqrurl) {
        this.wxqrurl = wxqrurl;
    }
}
