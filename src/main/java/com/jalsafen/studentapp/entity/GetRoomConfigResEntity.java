/*
 * Holds two RtcRoomInfoBean values, one under rtcroomclassinfo and one under rtcroominfo, each
 * read and replaced only through its own getter and setter; both stay null until set.
 */
package com.jalsafen.studentapp.entity;

public class GetRoomConfigResEntity {
    private RtcRoomInfoBean rtcroomclassinfo;
    private RtcRoomInfoBean rtcroominfo;

    public RtcRoomInfoBean getRtcroomclassinfo() {
        return rtcroomclassinfo;
    }

    public RtcRoomInfoBean getRtcroominfo() {
        return rtcroominfo;
    }

    public void setRtcroomclassinfo(RtcRoomInfoBean rtcroomclassinfo) {
        this.rtcroomclassinfo = rtcroomclassinfo;
    }

    public void setRtcroominfo(RtcRoomInfoBean rtcroominfo) {
        this.rtcroominfo = rtcroominfo;
    }
}
