/*
 * Holds the same two int fields as AddImTiKuBasketResEntity but shares no type with it, so code
 * handling both must treat them separately; both start at 0.
 */
package com.jalsafen.studentapp.entity;

public class AddTiKuBasketResEntity {
    private int count;
    private int totalcount;

    public int getCount() {
        return count;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }
}
