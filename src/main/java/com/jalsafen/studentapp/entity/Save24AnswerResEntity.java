/*
 * Carries one showresult string from setShowresult to getShowresult; it reads null until set.
 */
package com.jalsafen.studentapp.entity;

public class Save24AnswerResEntity {
    private String showresult;

    public String getShowresult() {
        return showresult;
    }

    public void setShowresult(String showresult) {
        this.showresult = showresult;
    }
}
