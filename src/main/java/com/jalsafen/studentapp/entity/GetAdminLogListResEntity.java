/*
 * Holds one page of user operation records for the merchant back office: AdminLogEntity items in
 * oplist, with a pageflag string returned alongside them.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//商家后台用户操作记录列表返回信息
public class GetAdminLogListResEntity {
    /**
     * oplist
     * pageflag
     */

    private String pageflag;
    private List<AdminLogEntity> oplist;

    public List<AdminLogEntity> getOplist() {
        return oplist;
    }

    public String getPageflag() {
        return pageflag;
    }

    public void setOplist(List<AdminLogEntity> oplist) {
        this.oplist = oplist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }
}
