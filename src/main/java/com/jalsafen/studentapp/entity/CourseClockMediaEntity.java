/*
 * Holds three strings for one media item: a data string, a type string and a cover string. The
 * type is free text, and nothing here checks it or ties videocover to it.
 */
package com.jalsafen.studentapp.entity;

public class CourseClockMediaEntity {
    private String datares;
    private String datatype;
    private String videocover;

    public String getDatares() {
        return datares;
    }

    public String getDatatype() {
        return datatype;
    }

    public String getVideocover() {
        return videocover;
    }

    public void setDatares(String datares) {
        this.datares = datares;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    public void setVideocover(String videocover) {
        this.videocover = videocover;
    }
}
