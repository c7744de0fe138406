/*
 * Wraps one list of UserCtTagEntity items, stored as the reference passed to the setter and
 * returned as is.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class ModifyUserCtTagResEntity {

    private List<UserCtTagEntity> usercttaglist;

    public List<UserCtTagEntity> getUsercttaglist() {
        return usercttaglist;
    }

    public void setUsercttaglist(List<UserCtTagEntity> usercttaglist) {
        this.usercttaglist = usercttaglist;
    }
}
