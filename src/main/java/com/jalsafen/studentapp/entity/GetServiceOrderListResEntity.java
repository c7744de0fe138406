/*
 * Holds one batch of ServiceOrderEntity items together with a pageflag string; the two fields are
 * independent and each starts as null.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetServiceOrderListResEntity {
    private List<ServiceOrderEntity> orderlist;
    private String pageflag;

    public List<ServiceOrderEntity> getOrderlist() {
        return orderlist;
    }

    public String getPageflag() {
        return pageflag;
    }

    public void setOrderlist(List<ServiceOrderEntity> orderlist) {
        this.orderlist = orderlist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }
}
