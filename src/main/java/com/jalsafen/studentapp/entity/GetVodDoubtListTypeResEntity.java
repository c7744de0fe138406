/*
 * Holds three independent lists: voddoubtlisttypes of VodDoubtTypeEntity, gradelist of GradeEntity
 * and subjectlist of SubjectEntity. Each accessor stores or returns its list reference directly,
 * and nothing here links entries across the lists or checks for duplicates.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetVodDoubtListTypeResEntity {
    private List<VodDoubtTypeEntity> voddoubtlisttypes;

    public List<VodDoubtTypeEntity> getVoddoubtlisttypes() {
        return voddoubtlisttypes;
    }

    public void setVoddoubtlisttypes(List<VodDoubtTypeEntity> voddoubtlisttypes) {
        this.voddoubtlisttypes = voddoubtlisttypes;
    }

    public List<GradeEntity> getGradelist() {
        return gradelist;
    }

    public void setGradelist(List<GradeEntity> gradelist) {
        this.gradelist = gradelist;
    }

    private List<GradeEntity> gradelist;

    public List<SubjectEntity> getSubjectlist() {
        return subjectlist;
    }

    public void setSubjectlist(List<SubjectEntity> subjectlist) {
        this.subjectlist = subjectlist;
    }

    private List<SubjectEntity> subjectlist;
}
