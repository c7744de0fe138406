// Stand-in for the Baijiayun live-class room core (not served): a product-link click to report.
package com.baijiayun.livecore.models;

public class LPProductLinkClickEventModel {
    public String productLink;
    public String roomId;
    public int groupId;
    public String userName;
    public String userNumber;
}
