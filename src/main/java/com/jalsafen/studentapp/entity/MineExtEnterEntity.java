/*
 * Describes one entry with extname, exttype, iconurl, h5url and extuse, all as String fields set
 * and read with no validation or parsing.
 */
package com.jalsafen.studentapp.entity;

public class MineExtEnterEntity {

    private String extname;
    private String exttype;
    private String iconurl;
    /**
     * h5url and iconurl are stored as plain strings; nothing here checks that they are well-formed
     * URLs.
     */
    private String h5url;
    private String extuse;

    public String getExtname() {
        return extname;
    }

    public String getExttype() {
        return exttype;
    }

    public String getExtuse() {
        return extuse;
    }

    public String getH5url() {
        return h5url;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setExtname(String extname) {
        this.extname = extname;
    }

    public void setExttype(String exttype) {
        this.exttype = exttype;
    }

    public void setExtuse(String extuse) {
        this.extuse = extuse;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }
}
