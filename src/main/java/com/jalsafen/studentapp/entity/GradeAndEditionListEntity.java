/*
 * Groups a list of GradeGroupEntity items, a list of EditionEntity items and a title string. The
 * two lists are independent, and nothing here links a grade to an edition.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GradeAndEditionListEntity {

    /**
     * Each GradeGroupEntity holds its own nested list of GradeEntity items, so individual grades
     * sit two levels deep here.
     */
    private List<GradeGroupEntity> gradelist;
    private List<EditionEntity> editionlist;
    private String title;

    public List<EditionEntity> getEditionlist() {
        return editionlist;
    }

    public List<GradeGroupEntity> getGradelist() {
        return gradelist;
    }

    public String getTitle() {
        return title;
    }

    public void setEditionlist(List<EditionEntity> editionlist) {
        this.editionlist = editionlist;
    }

    public void setGradelist(List<GradeGroupEntity> gradelist) {
        this.gradelist = gradelist;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
