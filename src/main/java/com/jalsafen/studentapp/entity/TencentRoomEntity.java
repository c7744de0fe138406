/*
 * Two-string holder that implements Serializable, so it can be written with Java serialization. It
 * declares no serialVersionUID, so the runtime computes one from the class shape, and changing the
 * fields changes that value.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;

public class TencentRoomEntity implements Serializable {

    private String classname;
    private String roomid;

    public String getClassname() {
        return classname;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }
}
