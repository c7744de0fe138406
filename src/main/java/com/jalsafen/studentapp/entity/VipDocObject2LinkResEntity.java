/*
 * Holds a single download URL string for a VIP file; the getter returns it unchanged, and it stays
 * null until set.
 */
package com.jalsafen.studentapp.entity;

public class VipDocObject2LinkResEntity {
    /**
     * vipfiledownloadurl : string
     */

    private String vipfiledownloadurl;

    public String getVipfiledownloadurl() {
        return vipfiledownloadurl;
    }

    public void setVipfiledownloadurl(String vipfiledownloadurl) {
        this.vipfiledownloadurl = vipfiledownloadurl;
    }
}
