// Stand-in for the Baijiayun live-class room core (not served): the assistant's rights in the room.
package com.baijiayun.livecore.models;

public class LPAdminAuthModel {
    public boolean painter;
    public boolean classStartEnd;
}
