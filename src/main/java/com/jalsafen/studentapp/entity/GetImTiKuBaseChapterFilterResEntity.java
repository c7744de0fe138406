/*
 * Collects seven lists of chapter, difficulty, edition, sort, question type, source and volume
 * entity types, plus four strings: thiseditionid, thiseditionname, volumecode and volumename. All
 * eleven fields are independent and mutable, with no setter validating or copying its argument.
 * Lists and strings both read as null until set, so a caller must check each field it uses.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetImTiKuBaseChapterFilterResEntity {
    private List<ImTiKuFilterChapterEntity> chapterinfo;
    private List<ImTikuFilterDiffEntity> diffilist;
    private List<ImTiKuFilterEditionEntity> editionlist;
    private List<ImTikuFilterSortEntity> listsort;
    private List<ImTikuFilterQuestionTypeEntity> questiontypelist;
    private List<ImTikuFilterSourceEntity> sourcelist;
    /**
     * thiseditionid and thiseditionname are separate fields; nothing here checks that the id
     * matches an entry in editionlist or that the name belongs to that id.
     */
    private String thiseditionid;
    private String thiseditionname;
    /**
     * volumecode and volumename are likewise not tied to volumelist or to each other by any code
     * in this class.
     */
    private String volumecode;
    private List<ImTiKuFilterVolumeEntity> volumelist;
    private String volumename;

    /**
     * Each getter returns the stored list reference, so edits made through it change this object's
     * state.
     */
    public List<ImTiKuFilterChapterEntity> getChapterinfo() {
        return chapterinfo;
    }

    public List<ImTikuFilterDiffEntity> getDiffilist() {
        return diffilist;
    }

    public List<ImTiKuFilterEditionEntity> getEditionlist() {
        return editionlist;
    }

    public List<ImTikuFilterSortEntity> getListsort() {
        return listsort;
    }

    public List<ImTikuFilterQuestionTypeEntity> getQuestiontypelist() {
        return questiontypelist;
    }

    public List<ImTikuFilterSourceEntity> getSourcelist() {
        return sourcelist;
    }

    public String getThiseditionid() {
        return thiseditionid;
    }

    public String getThiseditionname() {
        return thiseditionname;
    }

    public String getVolumecode() {
        return volumecode;
    }

    public List<ImTiKuFilterVolumeEntity> getVolumelist() {
        return volumelist;
    }

    public String getVolumename() {
        return volumename;
    }

    /**
     * Each setter replaces its field outright, so passing null clears a previously set list.
     */
    public void setChapterinfo(List<ImTiKuFilterChapterEntity> chapterinfo) {
        this.chapterinfo = chapterinfo;
    }

    public void setDiffilist(List<ImTikuFilterDiffEntity> diffilist) {
        this.diffilist = diffilist;
    }

    public void setEditionlist(List<ImTiKuFilterEditionEntity> editionlist) {
        this.editionlist = editionlist;
    }

    public void setListsort(List<ImTikuFilterSortEntity> listsort) {
        this.listsort = listsort;
    }

    public void setQuestiontypelist(List<ImTikuFilterQuestionTypeEntity> questiontypelist) {
        this.questiontypelist = questiontypelist;
    }

    public void setSourcelist(List<ImTikuFilterSourceEntity> sourcelist) {
        this.sourcelist = sourcelist;
    }

    public void setThiseditionid(String thiseditionid) {
        this.thiseditionid = thiseditionid;
    }

    public void setThiseditionname(String thiseditionname) {
        this.thiseditionname = thiseditionname;
    }

    public void setVolumecode(String volumecode) {
        this.volumecode = volumecode;
    }

    public void setVolumelist(List<ImTiKuFilterVolumeEntity> volumelist) {
        this.volumelist = volumelist;
    }

    public void setVolumename(String volumename) {
        this.volumename = volumename;
    }
}
