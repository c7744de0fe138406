/*
 * Wraps one list of TiKuBrushDaysCountEntity under countlist, stored and returned as the same
 * reference.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetTiKuBrushDaysCountResEntity {
    private List<TiKuBrushDaysCountEntity> countlist;

    public List<TiKuBrushDaysCountEntity> getCountlist() {
        return countlist;
    }

    public void setCountlist(List<TiKuBrushDaysCountEntity> countlist) {
        this.countlist = countlist;
    }
}
