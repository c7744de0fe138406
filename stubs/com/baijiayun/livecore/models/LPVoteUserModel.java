// Stand-in for the Baijiayun live-class room core (not served): one side of a PK vote.
package com.baijiayun.livecore.models;

public class LPVoteUserModel {
    public String number;
    public String name;
    public String avatar;
    public int voteCount;
}
