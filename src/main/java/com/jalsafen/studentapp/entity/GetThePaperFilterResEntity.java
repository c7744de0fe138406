/*
 * Holds three string lists of filter choices (grade names, paper types and subject names); each
 * list is stored and returned by reference, with no link between them.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetThePaperFilterResEntity {
    /**
     * These lists hold names as plain strings, not entity objects.
     */
    private List<String> gradenamelist;
    private List<String> papertypelist;
    private List<String> subjectnamelist;

    public List<String> getGradenamelist() {
        return gradenamelist;
    }

    public List<String> getPapertypelist() {
        return papertypelist;
    }

    public List<String> getSubjectnamelist() {
        return subjectnamelist;
    }

    public void setGradenamelist(List<String> gradenamelist) {
        this.gradenamelist = gradenamelist;
    }

    public void setPapertypelist(List<String> papertypelist) {
        this.papertypelist = papertypelist;
    }

    public void setSubjectnamelist(List<String> subjectnamelist) {
        this.subjectnamelist = subjectnamelist;
    }
}
