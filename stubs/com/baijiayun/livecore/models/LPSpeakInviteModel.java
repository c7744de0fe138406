// Stand-in for the Baijiayun live-class room core (not served): a teacher's invitation to speak,
// addressed to one user (to); invite is 1 to invite, 0 to withdraw.
package com.baijiayun.livecore.models;

public class LPSpeakInviteModel {
    public String to;
    public int invite;
}
