/*
 * Wraps one AdminUserEntity, named xetuserinfo, for viewing a user in the merchant back office.
 */
package com.jalsafen.studentapp.entity;

//商家后台查看用户信息
public class GetAdminUserInfoResEntity {
    /**
     * xetuserinfo
     */

    private AdminUserEntity xetuserinfo;

    public AdminUserEntity getXetuserinfo() {
        return xetuserinfo;
    }

    public void setXetuserinfo(AdminUserEntity xetuserinfo) {
        this.xetuserinfo = xetuserinfo;
    }
}
