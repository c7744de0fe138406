/*
 * Plain holder for two basket counts, one for the current page and one for the whole basket, each
 * read and written through its own getter and setter; both read 0 until set.
 */
package com.jalsafen.studentapp.entity;

/**
 * 获取用户试题篮试题数量
 */
public class GetImTiKuBasketCountResEntity {
    private int count;//当前页面选中试题数

    private int totalcount;//试题篮试题总数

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
