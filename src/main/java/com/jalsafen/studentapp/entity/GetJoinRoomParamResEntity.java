/*
 * Wraps one BJYJoinRoomData object, returned as the same reference given to the setter and null
 * before that.
 */
package com.jalsafen.studentapp.entity;

public class GetJoinRoomParamResEntity {
    private BJYJoinRoomData paraminfo;

    public BJYJoinRoomData getParaminfo() {
        return paraminfo;
    }

    public void setParaminfo(BJYJoinRoomData paraminfo) {
        this.paraminfo = paraminfo;
    }
}
