// Stand-in for the Baijiayun live-class room core (not served): the result of a roll call: who
// answered (ackList) and who did not (nackList).
package com.baijiayun.livecore.models;

import java.util.ArrayList;
import java.util.List;

public class LPRoomRollCallResultModel {
    public List<User> ackList = new ArrayList<>();
    public List<User> nackList = new ArrayList<>();

    public static class User {
        public String userId;
        public String number;
        public String name;
    }
}
