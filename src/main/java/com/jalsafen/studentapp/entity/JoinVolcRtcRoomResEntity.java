/*
 * Reply of three strings, user_role, volc_room_type and whiteboardengine; each has a getter and a
 * setter, so callers can overwrite values after receiving them.
 */
package com.jalsafen.studentapp.entity;

public class JoinVolcRtcRoomResEntity {
    /**
     * Snake_case names are kept as they are; renaming them changes the names that any reflective
     * mapping uses.
     */
    private String user_role;
    private String volc_room_type;
    private String whiteboardengine;

    public String getUser_role() {
        return user_role;
    }

    public String getVolc_room_type() {
        return volc_room_type;
    }

    public String getWhiteboardengine() {
        return whiteboardengine;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public void setVolc_room_type(String volc_room_type) {
        this.volc_room_type = volc_room_type;
    }

    public void setWhiteboardengine(String whiteboardengine) {
        this.whiteboardengine = whiteboardengine;
    }
}
