/*
 * Holds a subject name with a list of wrong-question type strings; the list reference is stored as
 * given and returned as is, so changes made through either side show in the entity.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/***
 * 错题类型列表
 *
 */

public class CtTypeEntity {
    private List<String> cttypelist;
    private String subjectname;//科目名称

    public List<String> getCttypelist() {
        return cttypelist;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setCttypelist(List<String> cttypelist) {
        this.cttypelist = cttypelist;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }
}
