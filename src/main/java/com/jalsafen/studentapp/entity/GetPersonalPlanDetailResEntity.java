/*
 * Reply wrapper holding one PersonalPlanEntity; plandetail stays null unless set reflectively.
 */
package com.jalsafen.studentapp.entity;

public class GetPersonalPlanDetailResEntity {
    private PersonalPlanEntity plandetail;

    public PersonalPlanEntity getPlandetail() {
        return plandetail;
    }
}
