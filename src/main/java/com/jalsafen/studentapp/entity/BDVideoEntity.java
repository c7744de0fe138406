/*
 * Holds one entry with title, subtitle, path, playurl, zmfile and fileimg Strings and an isdir
 * int, all behind plain accessors. It implements Serializable and every field is a String or int,
 * so an instance serializes with no further work.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;

public class BDVideoEntity implements Serializable {
    private String title;
    private String subtitle;
    private String path;
    private String playurl;
    /**
     * isdir is an int rather than a boolean; it reads 0 until set and nothing restricts it to 0
     * and 1, so callers comparing it decide how any other value counts.
     */
    private int isdir;
    private String zmfile;
    private String fileimg;

    public String getFileimg() {
        return fileimg;
    }

    public int getIsdir() {
        return isdir;
    }

    public String getPath() {
        return path;
    }

    public String getPlayurl() {
        return playurl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getZmfile() {
        return zmfile;
    }

    public void setFileimg(String fileimg) {
        this.fileimg = fileimg;
    }

    public void setIsdir(int isdir) {
        this.isdir = isdir;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPlayurl(String playurl) {
        this.playurl = playurl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZmfile(String zmfile) {
        this.zmfile = zmfile;
    }
}
