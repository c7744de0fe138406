/*
 * Describes one note picture by origin_url, origin_path and path strings plus int width and
 * height. It implements Serializable, and all its fields are Strings or ints.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;

public class NotePicEntity implements Serializable {

    private String origin_url;
    private String origin_path;
    private String path;
    /**
     * width and height are primitive ints that read 0 until set; nothing checks that they are
     * positive or that they match the image at path.
     */
    private int width;
    private int height;

    public int getHeight() {
        return height;
    }

    public String getOrigin_path() {
        return origin_path;
    }

    public String getOrigin_url() {
        return origin_url;
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOrigin_path(String origin_path) {
        this.origin_path = origin_path;
    }

    public void setOrigin_url(String origin_url) {
        this.origin_url = origin_url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
