// Stand-in for the Baijiayun live-class room core (not served): a red-packet rain the teacher starts.
package com.baijiayun.livecore.models;

public class LPRedPacketModel {
    public String id;
    public int duration;
}
