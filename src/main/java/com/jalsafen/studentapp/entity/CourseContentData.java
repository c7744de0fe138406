/*
 * Holds the data for one content item: its id and type string, a nested CourseContentInfoEntity, a
 * CourseWaterMarkInfo, and a set of int flags. Each field has a plain getter and setter, and
 * nothing validates a field or derives one field from another. The int flags default to 0 when
 * never set, so an unset flag reads the same as 0.
 */
package com.jalsafen.studentapp.entity;

public class CourseContentData {
    private String contentid;
    private CourseContentInfoEntity contentinfo;
    /**
     * contenttype is a String, unlike the int flags that follow, so callers must compare it as
     * text.
     */
    private String contenttype;
    private int isencryption;
    private int isshowattachs;
    private int isshowhdapplist;
    private int managecard;

    public int getShowdoubticon() {
        return showdoubticon;
    }

    public void setShowdoubticon(int showdoubticon) {
        this.showdoubticon = showdoubticon;
    }

    /**
     * showdoubticon is declared after its accessors, which has no effect; like the other int
     * flags, it is 0 until set.
     */
    private int showdoubticon;
    private int showkflink;
    /**
     * watermarkinfo and contentinfo are returned as the stored objects, not copies, and are null
     * until set.
     */
    private CourseWaterMarkInfo watermarkinfo;

    public String getContentid() {
        return contentid;
    }

    public CourseContentInfoEntity getContentinfo() {
        return contentinfo;
    }

    public String getContenttype() {
        return contenttype;
    }

    public int getIsencryption() {
        return isencryption;
    }

    public int getIsshowattachs() {
        return isshowattachs;
    }

    public int getIsshowhdapplist() {
        return isshowhdapplist;
    }

    public int getManagecard() {
        return managecard;
    }

    public int getShowkflink() {
        return showkflink;
    }

    public CourseWaterMarkInfo getWatermarkinfo() {
        return watermarkinfo;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public void setContentinfo(CourseContentInfoEntity contentinfo) {
        this.contentinfo = contentinfo;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public void setIsencryption(int isencryption) {
        this.isencryption = isencryption;
    }

    public void setIsshowattachs(int isshowattachs) {
        this.isshowattachs = isshowattachs;
    }

    public void setIsshowhdapplist(int isshowhdapplist) {
        this.isshowhdapplist = isshowhdapplist;
    }

    public void setManagecard(int managecard) {
        this.managecard = managecard;
    }

    public void setShowkflink(int showkflink) {
        this.showkflink = showkflink;
    }

    public void setWatermarkinfo(CourseWaterMarkInfo watermarkinfo) {
        this.watermarkinfo = watermarkinfo;
    }
}
