// Stand-in for the Baijiayun live-class room core (not served): a change of a product's virtual
// inventory, as the room server sends it (times in seconds since the epoch).
package com.baijiayun.livecore.models;

public class LPLiveProductInventoryModel {
    public long id;
    public long beginTime;
    public boolean isStopTask;
    public long cleaningSeconds;
    public long duration;
    public double reducePercent;
    public long virtualInventory;
    private boolean virtualInventoryIsOpen;

    public boolean virtualInventoryIsOpen() {
        return virtualInventoryIsOpen;
    }
}
