/*
 * Holds one page of the merchant back-office goods list: AdminCourseEntity items in goodslist and
 * a pageflag string. Because pageflag is a String, its paging value is read as text, not as a
 * number.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//商家后台商品列表返回类
public class GetAdminGoodsListResEntity {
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
