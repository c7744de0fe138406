/*
 * Pairs an int chatmod, 0 until set, with a student count kept as a string rather than a number.
 */
package com.jalsafen.studentapp.entity;

public class GetLiveStudentCountResEntity {
    private int chatmod;

    private String studentcount;

    public int getChatmod() {
        return chatmod;
    }

    public String getStudentcount() {
        return studentcount;
    }

    public void setChatmod(int chatmod) {
        this.chatmod = chatmod;
    }

    public void setStudentcount(String studentcount) {
        this.studentcount = studentcount;
    }
}
