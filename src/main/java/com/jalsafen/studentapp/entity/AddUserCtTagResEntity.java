/*
 * Wraps a list of UserCtTagEntity; the getter returns the stored list itself, not a copy, and it
 * is null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class AddUserCtTagResEntity {

    private List<UserCtTagEntity> usercttaglist;

    public List<UserCtTagEntity> getUsercttaglist() {
        return usercttaglist;
    }

    public void setUsercttaglist(List<UserCtTagEntity> usercttaglist) {
        this.usercttaglist = usercttaglist;
    }


}
