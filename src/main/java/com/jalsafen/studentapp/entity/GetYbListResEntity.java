/*
 * Wraps the yblist of PhoneticsGroupEntity items, returned by reference exactly as set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetYbListResEntity {

    private List<PhoneticsGroupEntity> yblist;

    public List<PhoneticsGroupEntity> getYblist() {
        return yblist;
    }

    public void setYblist(List<PhoneticsGroupEntity> yblist) {
        this.yblist = yblist;
    }

}
