/*
 * Holds one room record, with roomid, title, state, starttime and endtime, all as Strings behind
 * plain accessors.
 */
package com.jalsafen.studentapp.entity;

public class RtcRoomEntity {

    /**
     * endtime : endtime
     * roomid : roomid
     * starttime : starttime
     * state : state
     * title : title
     */

    private String endtime;
    private String roomid;
    /**
     * starttime and endtime are stored unparsed, and the class does not check that one comes
     * before the other.
     */
    private String starttime;
    /**
     * state is a free-form String rather than an enum, so any value set is kept as it is.
     */
    private String state;
    private String title;

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
