// Stand-in for the Baijiayun live-class room core (not served): the state of a PK vote between two
// users as the room server sends it (times in seconds since the epoch).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;

import java.util.List;

public class LPPKStatusModel {
    public LPConstants.LPPKStatus status;
    public List<LPVoteUserModel> userList;
    public long beginTime;
    public long duration;
    /** 当前用户投给了谁（其 number） */
    public String voteUserNumber;
}
