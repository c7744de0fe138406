// Stand-in for the Baijiayun live-class room core (not served): the result of a lottery the room
// server sends: its start time, the prize and who won.
package com.baijiayun.livecore.models;

import java.util.ArrayList;
import java.util.List;

public class LPLotteryResultModel {
    public long beginTime;
    public String lotteryName;
    public List<HitUser> hitList = new ArrayList<>();

    public static class HitUser {
        public String number;
        public String name;
    }
}
