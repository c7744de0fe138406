/*
 * Holds one interactive entry as a plain bean: an id, a title, a page string and an int direction,
 * each with a bare getter and setter.
 */
package com.jalsafen.studentapp.entity;

public class CourseHdAppEntity {

    /**
     * direction is a plain int that reads 0 until set. Nothing here limits it to a range.
     */
    private int direction;
    private String hdappid;
    private String linkpage;
    private String title;

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public String getHdappid() {
        return hdappid;
    }

    public void setHdappid(String hdappid) {
        this.hdappid = hdappid;
    }

    public String getLinkpage() {
        return linkpage;
    }

    public void setLinkpage(String linkpage) {
        this.linkpage = linkpage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
