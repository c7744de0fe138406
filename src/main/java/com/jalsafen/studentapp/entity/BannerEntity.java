/*
 * Read-only banner record of a picture URL, a type string and content text; with no setters, unset
 * fields stay null.
 */
package com.jalsafen.studentapp.entity;

public class BannerEntity {
    private String picurl;
    private String type;
    private String content;

    public String getContent() {
        return content;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getType() {
        return type;
    }
}
