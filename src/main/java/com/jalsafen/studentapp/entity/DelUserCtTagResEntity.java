/*
 * Wraps the tag list returned after a tag deletion; the list is null until setUsercttaglist runs,
 * and it is shared, not copied.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/***
 * 删除题目标签
 *
 */

public class DelUserCtTagResEntity {
    private List<UserCtTagEntity> usercttaglist;//标签列表

    public List<UserCtTagEntity> getUsercttaglist() {
        return usercttaglist;
    }

    public void setUsercttaglist(List<UserCtTagEntity> usercttaglist) {
        this.usercttaglist = usercttaglist;
    }
}
