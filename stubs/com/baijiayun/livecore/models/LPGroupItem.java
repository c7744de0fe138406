// Stand-in for the Baijiayun live-class room core (not served): a group of the room (breakout
// group) with its display model.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.GroupItem;

public class LPGroupItem {
    public int id;
    public GroupItem groupItemModel;

    public LPGroupItem(int id) {
        this.id = id;
    }
}
