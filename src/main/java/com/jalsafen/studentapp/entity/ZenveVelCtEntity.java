/*
 * Pairs an int checkresult, 0 until set, with a WrongQuestionEntity in ctinfo, and implements
 * Serializable.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;

public class ZenveVelCtEntity implements Serializable {

    /**
     * No range is enforced on checkresult; any int the setter receives is kept.
     */
    private int checkresult;
    private WrongQuestionEntity ctinfo;

    public int getCheckresult() {
        return checkresult;
    }

    public WrongQuestionEntity getCtinfo() {
        return ctinfo;
    }

    public void setCheckresult(int checkresult) {
        this.checkresult = checkresult;
    }

    public void setCtinfo(WrongQuestionEntity ctinfo) {
        this.ctinfo = ctinfo;
    }
}
