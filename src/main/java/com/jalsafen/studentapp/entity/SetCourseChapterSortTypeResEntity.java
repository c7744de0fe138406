/*
 * Reply carrying a sorttype int, 0 when absent.
 */
package com.jalsafen.studentapp.entity;

public class SetCourseChapterSortTypeResEntity {
    private int sorttype;

    public int getSorttype() {
        return sorttype;
    }
}
