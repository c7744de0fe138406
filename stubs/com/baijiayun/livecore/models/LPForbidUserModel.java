// Stand-in for the Baijiayun live-class room core (not served): a user forbidden to chat.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPUserModel;

public class LPForbidUserModel {
    public LPUserModel user;
    public long duration;
}
