// Stand-in for the Baijiayun live-class room core (not served): the teaching tools (roll call, PK, awards).
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.launch.LPAwardConfig;

import java.util.ArrayList;
import java.util.List;

public class ToolBoxVM {
    public void startRollCall(long duration) {
    }

    public boolean enableAssistantRollCall() {
        return false;
    }

    public void requestPKVote(int vote) {
    }

    public List<LPAwardConfig> getAwardConfigs() {
        return new ArrayList<>();
    }
}
