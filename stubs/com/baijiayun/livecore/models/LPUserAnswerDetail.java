// Stand-in for the Baijiayun live-class room core (not served): one user's answer in an answerer
// (quiz) round.
package com.baijiayun.livecore.models;

public class LPUserAnswerDetail {
    public String userNumber;
    public boolean isCorrect;
}
