// Stand-in for the Baijiayun live-class room core (not served): a product sold in a live show, as
// the room server sends it (prices in yuan, times in seconds since the epoch).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;

public class LPLiveProductModel {
    public String id;
    public String name;
    public String imgUrl;
    public String buyUrl;
    /** 商品序号 */
    public int serialNumber;
    public double price;
    public double discountPrice;
    public boolean isDiscountPriceHide;
    public boolean isOnShelf;
    /** 是否显示已售数量，及按哪种数量计 */
    public boolean showSold;
    public LPConstants.LiveSoldCountType soldCountType = LPConstants.LiveSoldCountType.TOTAL_SALE_COUNT;
    public int totalSaleCount;
    public int virtualSaleCount;
    public int roomSaleCount;
    /** 虚拟库存：开始时间，按比例缩减（duration 秒内减 reducePercent%）或在 cleaningSeconds 秒内清零 */
    public long beginTime;
    public boolean isStopTask;
    public long cleaningSeconds;
    public long duration;
    public double reducePercent;
    public long virtualInventory;
    private boolean virtualInventoryIsOpen;

    public boolean isVirtualInventoryIsOpen() {
        return virtualInventoryIsOpen;
    }

    public void setVirtualInventoryIsOpen(boolean virtualInventoryIsOpen) {
        this.virtualInventoryIsOpen = virtualInventoryIsOpen;
    }
}
