/*
 * Names one group of grades: groupname labels the group and gradelist holds its GradeEntity items,
 * returned by reference as stored.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GradeGroupEntity {

    private String groupname;
    private List<GradeEntity> gradelist;

    public List<GradeEntity> getGradelist() {
        return gradelist;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGradelist(List<GradeEntity> gradelist) {
        this.gradelist = gradelist;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

}
