/*
 * Same two ints as the other basket deletion result but a separate type; both read 0 until set, so
 * 0/0 can also mean nothing was filled in.
 */
package com.jalsafen.studentapp.entity;

/***
 * 题库删除笔篮中收藏题目
 *
 */


public class DelImTiKuBasketQuestionResEntity {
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
