/*
 * Holds a single title string, with a getter only.
 */
package com.jalsafen.studentapp.entity;

public class PlanDayTaskQuestionsEntity {
    private String title;

    public String getTitle() {
        return title;
    }
}
