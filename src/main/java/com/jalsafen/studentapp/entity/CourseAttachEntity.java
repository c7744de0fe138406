/*
 * Holds one attachment record: a file id, name, url, an md5 string, a group id, an add time, a
 * type string, and three ints for progress, status and gotovideoplay. Every field has a plain
 * getter and setter with no checks. Strings default to null and the ints to 0 until set.
 */
package com.jalsafen.studentapp.entity;

public class CourseAttachEntity {
    private String addtime;
    /**
     * clickdown is kept as a String, unlike the int fields below, so callers must compare it as
     * text.
     */
    private String clickdown;
    private String fileid;
    /**
     * filemd5 is only stored here; nothing in this class computes it or checks it against any
     * file.
     */
    private String filemd5;
    private String filename;
    private String fileurl;
    /**
     * gotovideoplay is an int and reads 0 when never set.
     */
    private int gotovideoplay;
    private String groupid;
    private int progress;
    private int status;
    private String type;

    public String getAddtime() {
        return addtime;
    }

    public String getClickdown() {
        return clickdown;
    }

    public String getFileid() {
        return fileid;
    }

    public String getFilemd5() {
        return filemd5;
    }

    public String getFilename() {
        return filename;
    }

    public String getFileurl() {
        return fileurl;
    }

    public int getGotovideoplay() {
        return gotovideoplay;
    }

    public String getGroupid() {
        return groupid;
    }

    public int getProgress() {
        return progress;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setClickdown(String clickdown) {
        this.clickdown = clickdown;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public void setFilemd5(String filemd5) {
        this.filemd5 = filemd5;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public void setGotovideoplay(int gotovideoplay) {
        this.gotovideoplay = gotovideoplay;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
