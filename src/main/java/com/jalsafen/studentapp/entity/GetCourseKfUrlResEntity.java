/*
 * Holds one string, kfurl, with a getter and setter and no other logic.
 */
package com.jalsafen.studentapp.entity;

public class GetCourseKfUrlResEntity {

    private String kfurl;

    public String getKfurl() {
        return kfurl;
    }

    public void setKfurl(String kfurl) {
        this.kfurl = kfurl;
    }

}
