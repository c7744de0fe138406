/*
 * Carries a string flag and a list of DictationTaskEntity items, with plain setters and getters
 * that store and return the references exactly as given.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetDictationHomeTaskListResEntity {

    private String pageflag;
    private List<DictationTaskEntity> tasklist;

    public String getPageflag() {
        return pageflag;
    }

    public List<DictationTaskEntity> getTasklist() {
        return tasklist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }

    public void setTasklist(List<DictationTaskEntity> tasklist) {
        this.tasklist = tasklist;
    }
}
