// Stand-in for the Baijiayun live-class room core (not served): the callbacks of entering a room.
package com.baijiayun.livecore.listener;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.context.LiveRoom;

public interface LPLaunchListener {
    void onLaunchSteps(int step, int totalSteps);

    void onLaunchError(LPError error);

    void onLaunchSuccess(LiveRoom room);
}
