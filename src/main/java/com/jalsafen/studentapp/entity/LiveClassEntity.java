/*
 * Read-only live-class record: contentid, courseid and roomid ids, two titles, an image, three
 * showtime strings, and two ints, livecoursestatus and xbk.
 */
package com.jalsafen.studentapp.entity;

public class LiveClassEntity {
    /**
     * An int status code that is 0 if never set; this class attaches no meaning to its values.
     */
    private int livecoursestatus;
    private String contentid;
    private int xbk;
    private String courseid;
    private String roomid;
    private String livetitle;
    private String coursetitle;
    /**
     * showtime, showtimeday and showtimehour are three separate strings; nothing here derives one
     * from another, so they can disagree.
     */
    private String showtime;
    private String videoimg;
    private String showtimeday;
    private String showtimehour;

    public String getContentid() {
        return contentid;
    }

    public String getCourseid() {
        return courseid;
    }

    public String getCoursetitle() {
        return coursetitle;
    }

    public int getLivecoursestatus() {
        return livecoursestatus;
    }

    public String getLivetitle() {
        return livetitle;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getShowtime() {
        return showtime;
    }

    public String getShowtimeday() {
        return showtimeday;
    }

    public String getShowtimehour() {
        return showtimehour;
    }

    public String getVideoimg() {
        return videoimg;
    }

    public int getXbk() {
        return xbk;
    }
}
