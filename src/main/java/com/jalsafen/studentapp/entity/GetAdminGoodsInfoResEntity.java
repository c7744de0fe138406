/*
 * Wraps one AdminCourseEntity as goodsinfo, the details of a single item of goods; getGoodsinfo()
 * returns null until it is set.
 */
package com.jalsafen.studentapp.entity;

/**
 * 获取对应商品信息
 */
public class GetAdminGoodsInfoResEntity {
    /**
     * goodsinfo
     */

    private AdminCourseEntity goodsinfo;

    public AdminCourseEntity getGoodsinfo() {
        return goodsinfo;
    }

    public void setGoodsinfo(AdminCourseEntity goodsinfo) {
        this.goodsinfo = goodsinfo;
    }
}
