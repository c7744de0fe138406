/*
 * Pairs a pageflag string with a list of PersonalizedStudyTaskEntity tasks; getters return stored
 * references, so a caller's changes to the list show through here.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetStudyTaskListResEntity {
    private String pageflag;
    private List<PersonalizedStudyTaskEntity> tasklist;

    public String getPageflag() {
        return pageflag;
    }

    public List<PersonalizedStudyTaskEntity> getTasklist() {
        return tasklist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }

    public void setTasklist(List<PersonalizedStudyTaskEntity> tasklist) {
        this.tasklist = tasklist;
    }
}
