/*
 * Describes one file by a filename and two separate picture URLs, showpicurl and downloadpicurl.
 * They are stored independently, so one may be set while the other is still null.
 */
package com.jalsafen.studentapp.entity;

public class HandCopyFileEntity {

    private String filename;
    private String showpicurl;
    private String downloadpicurl;

    public String getDownloadpicurl() {
        return downloadpicurl;
    }

    public String getFilename() {
        return filename;
    }

    public String getShowpicurl() {
        return showpicurl;
    }

    public void setDownloadpicurl(String downloadpicurl) {
        this.downloadpicurl = downloadpicurl;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setShowpicurl(String showpicurl) {
        this.showpicurl = showpicurl;
    }

}
