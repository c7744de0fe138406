/*
 * Holds one page of the goods a user has bought, as AdminCourseEntity items in goodslist, with a
 * pageflag string beside them; both are null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * 用户已购商品列表
 */
public class GetAdminUserGoodsListResEntity {
    /**
     * pageflag

     * goodslist
     */

    private String pageflag;
    private List<AdminCourseEntity> goodslist;

    public List<AdminCourseEntity> getGoodslist() {
        return goodslist;
    }

    public String getPageflag() {
        return pageflag;
    }

    public void setGoodslist(List<AdminCourseEntity> goodslist) {
        this.goodslist = goodslist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }
}
