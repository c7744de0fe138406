/*
 * Pairs a qanswer string with its percent, which stays text rather than a number.
 */
package com.jalsafen.studentapp.entity;

public class LiveQaAnswerEntity {
    private String qanswer;
    private String percent;

    public String getPercent() {
        return percent;
    }

    public String getQanswer() {
        return qanswer;
    }
}
