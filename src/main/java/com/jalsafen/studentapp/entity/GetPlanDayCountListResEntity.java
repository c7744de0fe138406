/*
 * Reply listing PickPlanDayCountEntity choices alongside a defaultdaycount number.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetPlanDayCountListResEntity {
    private List<PickPlanDayCountEntity> plandaycountlist;
    /**
     * Primitive int, so an absent value reads as 0, never null.
     */
    private int defaultdaycount;

    public int getDefaultdaycount() {
        return defaultdaycount;
    }

    public List<PickPlanDayCountEntity> getPlandaycountlist() {
        return plandaycountlist;
    }
}
