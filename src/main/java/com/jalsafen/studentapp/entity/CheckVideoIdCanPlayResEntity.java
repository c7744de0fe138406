/*
 * Holds an int canplay flag and a tipmsg String. CheckVideoIdCanPlayPresenter passes the whole
 * object to its view on success without reading either field itself.
 */
package com.jalsafen.studentapp.entity;

public class CheckVideoIdCanPlayResEntity {

    private int canplay;
    private String tipmsg;

    public int getCanplay() {
        return canplay;
    }

    public String getTipmsg() {
        return tipmsg;
    }

    public void setCanplay(int canplay) {
        this.canplay = canplay;
    }

    public void setTipmsg(String tipmsg) {
        this.tipmsg = tipmsg;
    }
}
