/*
 * Filter options for a paper list: the user's NoteSubjectEntity subjects, NoteUploadTimeEntity
 * upload-time choices and all GradeEntity grades. Each list is read-only here and null when the
 * reply omits it.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetPaperListFilterResEntity {
    private List<NoteSubjectEntity> mysubjectlist;
    private List<NoteUploadTimeEntity> uploadtimefilter;
    private List<GradeEntity> allgradelist;

    public List<GradeEntity> getAllgradelist() {
        return allgradelist;
    }

    public List<NoteSubjectEntity> getMysubjectlist() {
        return mysubjectlist;
    }

    public List<NoteUploadTimeEntity> getUploadtimefilter() {
        return uploadtimefilter;
    }
}
