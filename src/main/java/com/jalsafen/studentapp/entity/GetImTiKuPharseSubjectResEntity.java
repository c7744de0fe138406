/*
 * Holds the user's current phase id, subject id and combined phase-subject name alongside a list
 * of phase-subject entries, all as plain fields with matching getters and setters.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * 获取智能题库学段学科
 */
public class GetImTiKuPharseSubjectResEntity {
    /**
     * The three my* strings are independent; nothing here checks that the ids match the combined
     * name or any entry in the list.
     */
    private String mypharseid;

    private String mypharsesubjectname;

    private String mysubjectid;

    private List<ImTiKuPharseSubjectEntity> pharsesubjecttitle;

    public String getMypharseid() {
        return mypharseid;
    }

    public String getMypharsesubjectname() {
        return mypharsesubjectname;
    }

    public String getMysubjectid() {
        return mysubjectid;
    }

    public List<ImTiKuPharseSubjectEntity> getPharsesubjecttitle() {
        return pharsesubjecttitle;
    }

    public void setMypharseid(String mypharseid) {
        this.mypharseid = mypharseid;
    }

    public void setMypharsesubjectname(String mypharsesubjectname) {
        this.mypharsesubjectname = mypharsesubjectname;
    }

    public void setMysubjectid(String mysubjectid) {
        this.mysubjectid = mysubjectid;
    }

    public void setPharsesubjecttitle(List<ImTiKuPharseSubjectEntity> pharsesubjecttitle) {
        this.pharsesubjecttitle = pharsesubjecttitle;
    }
}
