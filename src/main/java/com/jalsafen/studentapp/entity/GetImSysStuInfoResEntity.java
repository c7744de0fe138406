/*
 * Wraps one ImSysStudentEntity in stuinfo, stored and returned by reference.
 */
package com.jalsafen.studentapp.entity;

public class GetImSysStuInfoResEntity {
    private ImSysStudentEntity stuinfo;

    public ImSysStudentEntity getStuinfo() {
        return stuinfo;
    }

    public void setStuinfo(ImSysStudentEntity stuinfo) {
        this.stuinfo = stuinfo;
    }
}
