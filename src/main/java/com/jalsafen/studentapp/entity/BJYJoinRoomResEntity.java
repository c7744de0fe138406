/*
 * Wraps a single BJYJoinRoomData in paraminfo, which stays null until setParaminfo is called.
 */
package com.jalsafen.studentapp.entity;

public class BJYJoinRoomResEntity {
    private BJYJoinRoomData paraminfo;

    public BJYJoinRoomData getParaminfo() {
        return paraminfo;
    }

    public void setParaminfo(BJYJoinRoomData paraminfo) {
        this.paraminfo = paraminfo;
    }
}
