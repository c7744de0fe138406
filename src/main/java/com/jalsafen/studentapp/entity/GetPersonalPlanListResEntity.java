/*
 * Reply carrying a PersonalPlanEntity list and pageflag text; with no setters, both stay null
 * unless filled reflectively.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetPersonalPlanListResEntity {
    private List<PersonalPlanEntity> planlist;
    private String pageflag;

    public String getPageflag() {
        return pageflag;
    }

    public List<PersonalPlanEntity> getPlanlist() {
        return planlist;
    }
}
