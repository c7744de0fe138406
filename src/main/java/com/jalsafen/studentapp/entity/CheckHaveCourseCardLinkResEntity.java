/*
 * Wraps one int havecard, which reads 0 until set. No value is interpreted here.
 */
package com.jalsafen.studentapp.entity;

public class CheckHaveCourseCardLinkResEntity {

    private int havecard;

    public int getHavecard() {
        return havecard;
    }

    public void setHavecard(int havecard) {
        this.havecard = havecard;
    }
}
