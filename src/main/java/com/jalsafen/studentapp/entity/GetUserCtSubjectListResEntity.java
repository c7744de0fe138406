/*
 * Wraps the mysubjectlist of UserCtSubjectEntity; the getter returns the stored list itself, which
 * is null until the setter runs.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetUserCtSubjectListResEntity {
    private List<UserCtSubjectEntity> mysubjectlist;

    public List<UserCtSubjectEntity> getMysubjectlist() {
        return mysubjectlist;
    }

    public void setMysubjectlist(List<UserCtSubjectEntity> mysubjectlist) {
        this.mysubjectlist = mysubjectlist;
    }
}
