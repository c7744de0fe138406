/*
 * Holds an int flag, showwatermark, that defaults to 0, and a String, watermarkstr, that defaults
 * to null. Both have plain getters and setters.
 */
package com.jalsafen.studentapp.entity;

public class CourseWaterMarkInfo {
    private int showwatermark;
    private String watermarkstr;

    public int getShowwatermark() {
        return showwatermark;
    }

    public String getWatermarkstr() {
        return watermarkstr;
    }

    public void setShowwatermark(int showwatermark) {
        this.showwatermark = showwatermark;
    }

    public void setWatermarkstr(String watermarkstr) {
        this.watermarkstr = watermarkstr;
    }
}
