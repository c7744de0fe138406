// Stand-in for the Baijiayun live-class room core (not served): a question a user sent to the Q&A.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPUserModel;

public class LPQuestionSendModel {
    public String id;
    public int status;
    public LPUserModel from;
    public String content;
}
