// Stand-in for the Baijiayun live-class room core (not served): one award kind the room offers.
package com.baijiayun.livecore.models.launch;

public class LPAwardConfig {
    public String key;
    public String name;
    public String picUrl;
}
