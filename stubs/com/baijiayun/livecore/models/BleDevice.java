// Stand-in for the Baijiayun live-class room core (not served): a connected bluetooth handwriting board.
package com.baijiayun.livecore.models;

public class BleDevice {
    public String name;
    public String mac;

    public String getName() {
        return name;
    }
}
