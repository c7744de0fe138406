// Stand-in for the Baijiayun live-class room core (not served): a published question of the Q&A.
package com.baijiayun.livecore.models;

public class LPQuestionPubModel {
    public String id;
    public int status;
    public String owner;
    public String content;
}
