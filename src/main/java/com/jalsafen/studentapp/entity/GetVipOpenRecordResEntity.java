/*
 * Wraps the openlist of VipOpenRecordEntity; the getter returns the stored reference, which is
 * null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetVipOpenRecordResEntity {
    private List<VipOpenRecordEntity> openlist;

    public List<VipOpenRecordEntity> getOpenlist() {
        return openlist;
    }

    public void setOpenlist(List<VipOpenRecordEntity> openlist) {
        this.openlist = openlist;
    }
}
