/*
 * Read-only description of one page module: its type, id, display name and an h5url string. Each
 * getter returns null for any field the source did not fill.
 */
package com.jalsafen.studentapp.entity;

public class CoursePageDetailModuleEntity {
    private String moduletype;
    private String moduleid;
    private String modulename;
    private String h5url;

    public String getH5url() {
        return h5url;
    }

    public String getModuleid() {
        return moduleid;
    }

    public String getModulename() {
        return modulename;
    }

    public String getModuletype() {
        return moduletype;
    }
}
