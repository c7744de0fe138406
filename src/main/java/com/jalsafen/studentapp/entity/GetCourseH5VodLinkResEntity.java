/*
 * Holds one string, h5link, read and written through a single accessor pair; it is null until set.
 */
package com.jalsafen.studentapp.entity;

public class GetCourseH5VodLinkResEntity {

    private String h5link;

    public String getH5link() {
        return h5link;
    }

    public void setH5link(String h5link) {
        this.h5link = h5link;
    }
}
