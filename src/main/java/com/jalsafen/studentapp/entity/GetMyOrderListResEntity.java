/*
 * Page of OrderEntity orders with a pageflag string; both are null when the reply omits them.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetMyOrderListResEntity {
    private String pageflag;
    private List<OrderEntity> orderlist;

    public List<OrderEntity> getOrderlist() {
        return orderlist;
    }

    public String getPageflag() {
        return pageflag;
    }
}
