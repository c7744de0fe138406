// Stand-in for the Baijiayun live-class room core (not served): the gift/reward data carried by a reward message.
package com.baijiayun.livecore.models;

public class LPMessageDataModel {
    public String giftName;
    public String giftImg;
    public String price = "";
}
