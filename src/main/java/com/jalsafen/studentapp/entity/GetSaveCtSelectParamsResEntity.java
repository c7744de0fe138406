/*
 * Groups four option lists (grades, error reasons, source strings and the subjects in
 * mysubjectlist) into one holder whose getters hand back the stored lists themselves.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetSaveCtSelectParamsResEntity {
    private List<GradeEntity> allgradelist;
    private List<ErrorReasonEntity> cterrorreason;
    /**
     * Only list here typed as bare strings; the other three hold entity objects.
     */
    private List<String> ctfromsourcelist;
    private List<NoteSubjectEntity> mysubjectlist;

    public List<GradeEntity> getAllgradelist() {
        return allgradelist;
    }

    public List<ErrorReasonEntity> getCterrorreason() {
        return cterrorreason;
    }

    public List<String> getCtfromsourcelist() {
        return ctfromsourcelist;
    }

    public List<NoteSubjectEntity> getMysubjectlist() {
        return mysubjectlist;
    }

    /**
     * Setters store the given reference directly, so later changes to the caller's list show
     * through the getter, and a null argument clears the field.
     */
    public void setAllgradelist(List<GradeEntity> allgradelist) {
        this.allgradelist = allgradelist;
    }

    public void setCterrorreason(List<ErrorReasonEntity> cterrorreason) {
        this.cterrorreason = cterrorreason;
    }

    public void setCtfromsourcelist(List<String> ctfromsourcelist) {
        this.ctfromsourcelist = ctfromsourcelist;
    }

    public void setMysubjectlist(List<NoteSubjectEntity> mysubjectlist) {
        this.mysubjectlist = mysubjectlist;
    }
}
