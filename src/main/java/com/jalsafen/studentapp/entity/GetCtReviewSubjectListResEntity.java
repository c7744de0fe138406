/*
 * Holds a list of subject name strings; setSubjectnamelist stores the given reference and
 * getSubjectnamelist returns it unchanged.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//获取错题库复习题科目列表
public class GetCtReviewSubjectListResEntity {
    private List<String> subjectnamelist;

    public List<String> getSubjectnamelist() {
        return subjectnamelist;
    }

    public void setSubjectnamelist(List<String> subjectnamelist) {
        this.subjectnamelist = subjectnamelist;
    }
}
