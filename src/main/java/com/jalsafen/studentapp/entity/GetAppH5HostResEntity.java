/*
 * Holds the in-app H5 host addresses as three separate strings: apph5host, apph5hostv2 and
 * apph5hostv3. They are independent fields with no fallback between them, so a caller that needs
 * one version must read that getter and handle null itself.
 */
package com.jalsafen.studentapp.entity;

/**
 * 获取应用内H5接口地址信息
 */
public class GetAppH5HostResEntity {
    /**
     * apph5host
     * apph5hostv2
     * apph5hostv3
     */

    private String apph5host;
    private String apph5hostv2;
    private String apph5hostv3;

    public String getApph5host() {
        return apph5host;
    }

    public String getApph5hostv2() {
        return apph5hostv2;
    }

    public String getApph5hostv3() {
        return apph5hostv3;
    }

    public void setApph5host(String apph5host) {
        this.apph5host = apph5host;
    }

    public void setApph5hostv2(String apph5hostv2) {
        this.apph5hostv2 = apph5hostv2;
    }

    public void setApph5hostv3(String apph5hostv3) {
        this.apph5hostv3 = apph5hostv3;
    }
}
