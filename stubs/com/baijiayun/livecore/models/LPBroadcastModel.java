// Stand-in for the Baijiayun live-class room core (not served): the start of a room broadcast
// (relayed stream); status is true while it runs.
package com.baijiayun.livecore.models;

public class LPBroadcastModel {
    public boolean status;
}
