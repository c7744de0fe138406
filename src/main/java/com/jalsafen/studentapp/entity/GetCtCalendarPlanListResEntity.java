/*
 * Wraps a list of NotePlanEntity items in planlist, with one getter and one setter that pass the
 * list through.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//获取日历计划列表结果
public class GetCtCalendarPlanListResEntity {
    private List<NotePlanEntity> planlist;

    public List<NotePlanEntity> getPlanlist() {
        return planlist;
    }

    public void setPlanlist(List<NotePlanEntity> planlist) {
        this.planlist = planlist;
    }
}
