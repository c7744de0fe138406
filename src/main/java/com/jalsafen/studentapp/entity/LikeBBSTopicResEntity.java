/*
 * Reply carrying a digcount int, 0 when absent.
 */
package com.jalsafen.studentapp.entity;

public class LikeBBSTopicResEntity {
    private int digcount;

    public int getDigcount() {
        return digcount;
    }
}
