/*
 * Wraps one BJYJoinRoomData parameter object, null when the reply lacks it.
 */
package com.jalsafen.studentapp.entity;

public class GetDiDiJoinParamResEntity {
    private BJYJoinRoomData paraminfo;

    public BJYJoinRoomData getParaminfo() {
        return paraminfo;
    }
}
