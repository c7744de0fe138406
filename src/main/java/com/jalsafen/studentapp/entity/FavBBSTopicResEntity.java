/*
 * Carries one favcount integer for a favorited topic; it reads 0 until set.
 */
package com.jalsafen.studentapp.entity;

/**
 * 收藏帖子
 */

public class FavBBSTopicResEntity {
    private int favcount;

    public void setFavcount(int favcount) {
        this.favcount = favcount;
    }

    public int getFavcount() {
        return favcount;
    }
}
