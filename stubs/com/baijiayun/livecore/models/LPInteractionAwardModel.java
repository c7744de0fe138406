// Stand-in for the Baijiayun live-class room core (not served): awards (e.g. "praise") given in
// class, as the room server sends them.
package com.baijiayun.livecore.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LPInteractionAwardModel {
    public AwardValue value;

    public static class AwardValue {
        /** 受奖人：某个用户的 number，"-1" 表示一批学生（见 toStudents） */
        public String to;
        public List<String> toStudents = new ArrayList<>();
        /** 用户 number -> 该用户的获奖记录 */
        public Map<String, AwardRecord> recordAward = new HashMap<>();
    }

    public static class AwardRecord {
        /** 奖励类型 -> 次数 */
        public Map<String, Integer> typeCount = new HashMap<>();
    }
}
