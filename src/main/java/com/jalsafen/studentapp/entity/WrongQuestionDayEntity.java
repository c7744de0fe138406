/*
 * Groups wrong-question entries under one day label string; the list is stored and returned as the
 * same reference, null until set, and nothing here checks that the entries match the day.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class WrongQuestionDayEntity {
    private String daystr;
    private List<WrongQuestionEntity> wrongQuestionEntityList;

    public String getDaystr() {
        return this.daystr;
    }

    public List<WrongQuestionEntity> getWrongQuestionEntityList() {
        return this.wrongQuestionEntityList;
    }

    public void setDaystr(String daystr) {
        this.daystr = daystr;
    }

    public void setWrongQuestionEntityList(List<WrongQuestionEntity> wrongQuestionEntityList) {
        this.wrongQuestionEntityList = wrongQuestionEntityList;
    }
}
