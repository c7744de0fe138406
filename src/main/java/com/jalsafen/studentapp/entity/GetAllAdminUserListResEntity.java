/*
 * Holds one page of every user for the top-level admin back office: AdminUserEntity items in
 * userlist and a pageflag string, both stored as given.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//总管理员后台，查看所有用户列表返回信息
public class GetAllAdminUserListResEntity {
    /**
     * pageflag
     * userlist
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
