// Stand-in for the Baijiayun live-class room core (not served): the teaching tools (roll call, PK, awards).
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.launch.LPAwardConfig;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class ToolBoxVM {
    public void startRollCall(int duration) {
    }

    public boolean enableAssistantRollCall() {
        return false;
    }

    public void requestPKVote(String userNumber) {
    }

    /** 中奖者提交领奖信息；没有房间服务器，直接算提交成功 */
    public Observable<Boolean> sendLotteryResult(long beginTime, String name, String mobile, String address) {
        return Observable.just(true);
    }

    public List<LPAwardConfig> getAwardConfigs() {
        return new ArrayList<>();
    }
}
