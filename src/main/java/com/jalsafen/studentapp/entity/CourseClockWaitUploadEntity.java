/*
 * Holds one item waiting for upload: a type string, local paths, remote urls, a video id, a vod
 * file name, and a thumbnail kept both as a url and as an in-memory Bitmap. The fields are
 * independent, and nothing here ties the type to which of the image or video fields are filled.
 */
package com.jalsafen.studentapp.entity;

import android.graphics.Bitmap;

public class CourseClockWaitUploadEntity {
    private String type;
    private String imgurl;
    private String videoid;
    private String videovodfilename;
    private String imgpath;
    private String videopath;
    private String videothumburl;
    /**
     * The Bitmap is held by reference, so this object keeps its pixel data alive for as long as
     * the object is reachable.
     */
    private Bitmap videothumbbitmap;

    public String getImgpath() {
        return imgpath;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getType() {
        return type;
    }

    public String getVideoid() {
        return videoid;
    }

    public String getVideopath() {
        return videopath;
    }

    public Bitmap getVideothumbbitmap() {
        return videothumbbitmap;
    }

    public String getVideothumburl() {
        return videothumburl;
    }

    public String getVideovodfilename() {
        return videovodfilename;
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

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public void setVideopath(String videopath) {
        this.videopath = videopath;
    }

    public void setVideothumbbitmap(Bitmap videothumbbitmap) {
        this.videothumbbitmap = videothumbbitmap;
    }

    public void setVideothumburl(String videothumburl) {
        this.videothumburl = videothumburl;
    }

    public void setVideovodfilename(String videovodfilename) {
        this.videovodfilename = videovodfilename;
    }
}
