/*
 * Describes one link entry: a title, an iconurl, a pageurl, a linkpage string and an int needvip,
 * all stored and returned without checks.
 */
package com.jalsafen.studentapp.entity;

public class HomeLinkEntity {

    private String title;
    private String iconurl;
    /**
     * pageurl and linkpage are two separate strings; nothing here chooses between them or requires
     * either one.
     */
    private String pageurl;

    private String linkpage;
    /**
     * Primitive int, so it reads as 0 when never set.
     */
    private int needvip;

    public String getIconurl() {
        return iconurl;
    }

    public String getLinkpage() {
        return linkpage;
    }

    public int getNeedvip() {
        return needvip;
    }

    public String getPageurl() {
        return pageurl;
    }

    public String getTitle() {
        return title;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setLinkpage(String linkpage) {
        this.linkpage = linkpage;
    }

    public void setNeedvip(int needvip) {
        this.needvip = needvip;
    }

    public void setPageurl(String pageurl) {
        this.pageurl = pageurl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
