/*
 * Reply pairing an isshow int, 0 when absent, with a contentid string.
 */
package com.jalsafen.studentapp.entity;

public class ShowRtcRoomResEntity {
    private int isshow;
    private String contentid;

    public String getContentid() {
        return contentid;
    }

    public int getIsshow() {
        return isshow;
    }
}
