/*
 * Holds the single groupword string, returned unchanged from the last setGroupword call.
 */
package com.jalsafen.studentapp.entity;

public class GetZuCiResEntity {
    private String groupword;

    public String getGroupword() {
        return groupword;
    }

    public void setGroupword(String groupword) {
        this.groupword = groupword;
    }
}
