/*
 * Wraps a single list of NoteSubjectEntity under mysubjectlist; the field is null until
 * setMysubjectlist stores a list.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetSavePaperSubjectListResEntity {
    private List<NoteSubjectEntity> mysubjectlist;

    public List<NoteSubjectEntity> getMysubjectlist() {
        return mysubjectlist;
    }

    public void setMysubjectlist(List<NoteSubjectEntity> mysubjectlist) {
        this.mysubjectlist = mysubjectlist;
    }
}
