/*
 * Holds three values, one int flag and two Strings, with plain accessors. isinuse defaults to 0
 * and the Strings to null until set.
 */
package com.jalsafen.studentapp.entity;

public class CourseResolutionEntity {
    private int isinuse;
    private String liveplayurl;
    private String setname;

    public int getIsinuse() {
        return isinuse;
    }

    public String getLiveplayurl() {
        return liveplayurl;
    }

    public String getSetname() {
        return setname;
    }

    public void setIsinuse(int isinuse) {
        this.isinuse = isinuse;
    }

    public void setLiveplayurl(String liveplayurl) {
        this.liveplayurl = liveplayurl;
    }

    public void setSetname(String setname) {
        this.setname = setname;
    }
}
