/*
 * Describes one folder as an id, a title, an integer isfinish flag, a state string and a nested
 * list of EnAfterStudyTypeEntity items. Each item in that list carries its own studytype code and
 * name.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class EnAfterCourseFolderEntity {
    private String folderid;
    private String title;
    private int isfinish;
    private String nodestatestr;
    /**
     * The getter returns this same list reference, so changes made through its result show up in
     * this entity. The field is null until it is set.
     */
    private List<EnAfterStudyTypeEntity> studytypelist;

    public String getFolderid() {
        return folderid;
    }

    public int getIsfinish() {
        return isfinish;
    }

    public String getNodestatestr() {
        return nodestatestr;
    }

    public List<EnAfterStudyTypeEntity> getStudytypelist() {
        return studytypelist;
    }

    public String getTitle() {
        return title;
    }

    public void setFolderid(String folderid) {
        this.folderid = folderid;
    }

    public void setIsfinish(int isfinish) {
        this.isfinish = isfinish;
    }

    public void setNodestatestr(String nodestatestr) {
        this.nodestatestr = nodestatestr;
    }

    public void setStudytypelist(List<EnAfterStudyTypeEntity> studytypelist) {
        this.studytypelist = studytypelist;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
