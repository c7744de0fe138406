// Stand-in for the Baijiayun live-class room core (not served): a handwriting board used before.
package com.baijiayun.livecore.models;

public class LPBleDevice {
    public String name;
    public String mac;
}
