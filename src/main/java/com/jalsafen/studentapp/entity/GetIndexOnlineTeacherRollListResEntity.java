/*
 * Holds an in-progress task info object, a list of online teacher entries and an int total.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetIndexOnlineTeacherRollListResEntity {

    private DiDiIngTaskInfoEntity ingtaskinfo;

    private List<DiDiTeacherEntity> onlineteacherlist;

    /**
     * Stored on its own and not computed from onlineteacherlist, so it can differ from that list's
     * size; it reads 0 until set.
     */
    private int total;

    public DiDiIngTaskInfoEntity getIngtaskinfo() {
        return ingtaskinfo;
    }

    public List<DiDiTeacherEntity> getOnlineteacherlist() {
        return onlineteacherlist;
    }

    public int getTotal() {
        return total;
    }

    public void setIngtaskinfo(DiDiIngTaskInfoEntity ingtaskinfo) {
        this.ingtaskinfo = ingtaskinfo;
    }

    public void setOnlineteacherlist(List<DiDiTeacherEntity> onlineteacherlist) {
        this.onlineteacherlist = onlineteacherlist;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
