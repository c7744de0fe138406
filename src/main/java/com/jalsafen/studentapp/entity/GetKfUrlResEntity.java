/*
 * Wraps a single string field, kfurl, with a getter and setter.
 */
package com.jalsafen.studentapp.entity;

public class GetKfUrlResEntity {
    private String kfurl;

    public String getKfurl() {
        return kfurl;
    }

    public void setKfurl(String kfurl) {
        this.kfurl = kfurl;
    }
}
