/*
 * Result of a basket deletion: the current basket count and the maximum allowed; e.g. count 18
 * with totalcount 20 leaves room for 2 more.
 */
package com.jalsafen.studentapp.entity;

public class DelBasketQuestionResEntity {
    private int count;//删除成功后当前笔篮个数
    private  int totalcount;//最多能收藏的总数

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
