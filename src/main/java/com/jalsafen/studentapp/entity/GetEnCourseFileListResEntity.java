/*
 * Reply wrapping a list of EnCourseFileEntity items, null when absent.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetEnCourseFileListResEntity {
    private List<EnCourseFileEntity> tllist;

    public List<EnCourseFileEntity> getTllist() {
        return tllist;
    }
}
