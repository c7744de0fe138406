/*
 * Wraps one WrongQuestionEntity in ctinfo, which stays null until setCtinfo is called.
 */
package com.jalsafen.studentapp.entity;

public class GetWrongQuestionDetailResEntity {

    private WrongQuestionEntity ctinfo;

    public WrongQuestionEntity getCtinfo() {
        return ctinfo;
    }

    public void setCtinfo(WrongQuestionEntity ctinfo) {
        this.ctinfo = ctinfo;
    }

}
