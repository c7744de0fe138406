/*
 * Wraps one list of SubjectEntity under indexsubjectlist, null until setIndexsubjectlist stores a
 * list.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetSubjectListResEntity {
    private List<SubjectEntity> indexsubjectlist;

    public List<SubjectEntity> getIndexsubjectlist() {
        return indexsubjectlist;
    }

    public void setIndexsubjectlist(List<SubjectEntity> indexsubjectlist) {
        this.indexsubjectlist = indexsubjectlist;
    }
}
