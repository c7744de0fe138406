/*
 * Wraps the usercttaglist of UserCtTagEntity and returns the same list reference that was set, or
 * null before then.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetUserCtTagListResEntity {
    private List<UserCtTagEntity> usercttaglist;

    public List<UserCtTagEntity> getUsercttaglist() {
        return usercttaglist;
    }

    public void setUsercttaglist(List<UserCtTagEntity> usercttaglist) {
        this.usercttaglist = usercttaglist;
    }
}
