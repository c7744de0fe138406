/*
 * File record of url and name strings, plus size as a long, so values past the int range fit.
 */
package com.jalsafen.studentapp.entity;

public class PersonalizedHomeWorkFileEntity {
    private String url;
    private String name;
    private long size;

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }
}
