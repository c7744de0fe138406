/*
 * Holds a name string and an int position with plain accessors; the position defaults to 0 until
 * set, and nothing checks its range.
 */
package com.jalsafen.studentapp.entity;

public class CourseChapterFixedEntity {
    private String stickyname;
    private int stickyposition;

    public String getStickyname() {
        return stickyname;
    }

    public int getStickyposition() {
        return stickyposition;
    }

    public void setStickyname(String stickyname) {
        this.stickyname = stickyname;
    }

    public void setStickyposition(int stickyposition) {
        this.stickyposition = stickyposition;
    }
}
