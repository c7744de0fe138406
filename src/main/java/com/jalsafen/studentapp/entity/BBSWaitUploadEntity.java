/*
 * Holds one local image or video item together with the server-side values filled in for it once
 * sent. Image items use imgpath and imgurl while video items use the video fields, but the class
 * never checks that the filled fields match the type value, so callers branch on type and read
 * only the matching set.
 */
package com.jalsafen.studentapp.entity;

import android.graphics.Bitmap;

//提交话题时候上传
public class BBSWaitUploadEntity {
    private String imgpath;//本地地址
    private String type;//类型==video img
    private String imgurl;//图片 服务器地址
    /**
     * videoid and videovodfilename are Strings stored unchanged and are not derived from
     * videopath.
     */
    private String videoid;
    private String videopath; //视频本地地址
    private String videovodfilename;
    private String videothumburl;//视频封面 服务器地址
    private Bitmap videothumbbitmap;//视频封面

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

    /**
     * Keeps the given Bitmap reference without copying or recycling it, so the bitmap's memory
     * stays held for as long as this entity is reachable.
     */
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
