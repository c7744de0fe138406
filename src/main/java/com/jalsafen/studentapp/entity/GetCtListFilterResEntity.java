/*
 * Gathers eleven separate lists of filter options in one result: grades, subjects, review error
 * and right entries, importance levels, upload time options, type and tag strings, sources, error
 * reasons and sort types. Every list is independent, stored by reference and returned unchanged,
 * and the class adds no logic linking them, so any one list may be null while the others are
 * filled.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetCtListFilterResEntity {

    /**
     * Each field starts null and no list is created by default, so callers check every getter
     * result before iterating.
     */
    private List<GradeEntity> allgradelist;
    private List<NoteSubjectEntity> mysubjectlist;
    /**
     * The field is spelled reviewerrortlist, and its getter and setter use that same spelling.
     */
    private List<CtReviewErrorEntity> reviewerrortlist;
    private List<CtReviewRightEntity> reviewrightlist;
    private List<CtImportantLevelEntity> importantlevellist;
    private List<NoteUploadTimeEntity> uploadtimefilter;
    /**
     * cttypelist and allcttags are plain string lists, while the other fields hold typed entity
     * lists.
     */
    private List<String> cttypelist;
    private List<String> allcttags;
    private List<NoteFromSourceEntity> ctfromsource;
    private List<ErrorReasonEntity> cterrorreason;
    private List<CtSortTypeEntity> ctlistsorttype;

    /**
     * Getters return the stored list, so changes made through a returned list alter this object.
     */
    public List<GradeEntity> getAllgradelist() {
        return allgradelist;
    }

    public List<NoteSubjectEntity> getMysubjectlist() {
        return mysubjectlist;
    }

    public List<CtReviewErrorEntity> getReviewerrortlist() {
        return reviewerrortlist;
    }

    public List<CtReviewRightEntity> getReviewrightlist() {
        return reviewrightlist;
    }

    public List<CtImportantLevelEntity> getImportantlevellist() {
        return importantlevellist;
    }

    public List<NoteUploadTimeEntity> getUploadtimefilter() {
        return uploadtimefilter;
    }

    public List<String> getCttypelist() {
        return cttypelist;
    }

    public List<String> getAllcttags() {
        return allcttags;
    }

    public List<NoteFromSourceEntity> getCtfromsource() {
        return ctfromsource;
    }

    public List<ErrorReasonEntity> getCterrorreason() {
        return cterrorreason;
    }

    public List<CtSortTypeEntity> getCtlistsorttype() {
        return ctlistsorttype;
    }


    /**
     * Setters store the passed list without copying; passing null clears the field.
     */
    public void setAllgradelist(List<GradeEntity> allgradelist) {
        this.allgradelist = allgradelist;
    }

    public void setMysubjectlist(List<NoteSubjectEntity> mysubjectlist) {
        this.mysubjectlist = mysubjectlist;
    }

    public void setReviewerrortlist(List<CtReviewErrorEntity> reviewerrortlist) {
        this.reviewerrortlist = reviewerrortlist;
    }

    public void setReviewrightlist(List<CtReviewRightEntity> reviewrightlist) {
        this.reviewrightlist = reviewrightlist;
    }

    public void setImportantlevellist(List<CtImportantLevelEntity> importantlevellist) {
        this.importantlevellist = importantlevellist;
    }

    public void setUploadtimefilter(List<NoteUploadTimeEntity> uploadtimefilter) {
        this.uploadtimefilter = uploadtimefilter;
    }

    public void setCttypelist(List<String> cttypelist) {
        this.cttypelist = cttypelist;
    }

    public void setAllcttags(List<String> allcttags) {
        this.allcttags = allcttags;
    }

    public void setCtfromsource(List<NoteFromSourceEntity> ctfromsource) {
        this.ctfromsource = ctfromsource;
    }

    public void setCterrorreason(List<ErrorReasonEntity> cterrorreason) {
        this.cterrorreason = cterrorreason;
    }

    public void setCtlistsorttype(List<CtSortTypeEntity> ctlistsorttype) {
        this.ctlistsorttype = ctlistsorttype;
    }

}
