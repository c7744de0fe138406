package com.jalsafen.studentapp.entity;

/**
 * One cell of the feedback picture grid: type "img" (a picked picture, local imgpath, then the
 * uploaded imgurl) or "add" (the add button).
 */
public class FeedbackWaitUploadEntity {
    private String type;
    private String imgpath;
    private String imgurl;

    public String getImgpath() {
        return imgpath;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getType() {
        return type;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setType(String type) {
        this.type = type;
    }
}
