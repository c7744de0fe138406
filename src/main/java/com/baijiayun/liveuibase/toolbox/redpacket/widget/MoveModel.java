/*
 * Plain mutable fields with no logic. The flags start false, and the times, positions and amount
 * start at 0.
 */
package com.baijiayun.liveuibase.toolbox.redpacket.widget;

/**
 * 下落中的一个红包
 */
public class MoveModel {
    public int moveId;
    public float x;
    public float y;
    public float initY;
    public float openedY;
    public long createTime;
    public long firstShowTime;
    public long openTime;
    public boolean isOpen;
    public boolean isRob;
    public boolean hasShowCoinAnim;
    public int scoreAmount;
}
