/*
 * Flat mutable holder of nine fields with matching getters and setters and no logic. The only
 * nested data is a list of TencentRoomEntity objects, stored and returned by reference. micopen
 * and stushowbigroomenter are ints, so they read 0 when never set, while the string fields read
 * null.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class TXClassRoomSwitchModeResEntity {

    private String contentid;
    private String courseid;
    private String livecourserole;
    /**
     * Primitive int, so an absent value cannot be told apart from an explicit 0.
     */
    private int micopen;
    private int stushowbigroomenter;
    /**
     * Kept as the exact list given to the setter, and it may be null. TencentRoomEntity implements
     * Serializable but this class does not, so only the elements can be serialized on their own.
     */
    private List<TencentRoomEntity> txroomlist;
    private String showuploadlog;
    private String stupower;
    private String sturoomid;

    public String getContentid() {
        return contentid;
    }

    public String getCourseid() {
        return courseid;
    }

    public String getLivecourserole() {
        return livecourserole;
    }

    public int getMicopen() {
        return micopen;
    }

    public String getShowuploadlog() {
        return showuploadlog;
    }

    public String getStupower() {
        return stupower;
    }

    public String getSturoomid() {
        return sturoomid;
    }

    public int getStushowbigroomenter() {
        return stushowbigroomenter;
    }

    public List<TencentRoomEntity> getTxroomlist() {
        return txroomlist;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public void setLivecourserole(String livecourserole) {
        this.livecourserole = livecourserole;
    }

    public void setMicopen(int micopen) {
        this.micopen = micopen;
    }

    public void setShowuploadlog(String showuploadlog) {
        this.showuploadlog = showuploadlog;
    }

    public void setStupower(String stupower) {
        this.stupower = stupower;
    }

    public void setSturoomid(String sturoomid) {
        this.sturoomid = sturoomid;
    }

    public void setStushowbigroomenter(int stushowbigroomenter) {
        this.stushowbigroomenter = stushowbigroomenter;
    }

    public void setTxroomlist(List<TencentRoomEntity> txroomlist) {
        this.txroomlist = txroomlist;
    }
}
