/*
 * Holds one page of the users of an item of goods: AdminUserEntity items in userlist, with a
 * pageflag string returned alongside for paging; both are null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//商品用户列表
public class GetAdminGoodsUserListResEntity {
    /**
     * userlist
     * pageflag
     */

    private String pageflag;
    private List<AdminUserEntity> userlist;

    public String getPageflag() {
        return pageflag;
    }

    public List<AdminUserEntity> getUserlist() {
        return userlist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }

    public void setUserlist(List<AdminUserEntity> userlist) {
        this.userlist = userlist;
    }
}
