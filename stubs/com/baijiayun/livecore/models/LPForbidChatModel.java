// Stand-in for the Baijiayun live-class room core (not served): the room's "forbid chat" state
// (for all, or for one group).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;

public class LPForbidChatModel {
    public LPConstants.LPForbidChatType type = LPConstants.LPForbidChatType.TYPE_ALL;
    public boolean isForbid;
}
