// Stand-in for the Baijiayun live-class room core (not served): the ranking of an answerer
// (quiz) round.
package com.baijiayun.livecore.models;

import java.util.ArrayList;
import java.util.List;

public class LPAnswerRankModel {
    public List<AnswerRankContent> list = new ArrayList<>();

    public static class AnswerRankContent {
        public int rank;
        public String userNumber;
        public String userName;
        public int groupId;
    }
}
