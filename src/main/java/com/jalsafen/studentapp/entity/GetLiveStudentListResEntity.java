/*
 * Holds a list of live student entries, a page flag string and an int isteacher flag.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetLiveStudentListResEntity {
    /**
     * An int, so it reads 0 when never set; the string pageflag below reads null instead.
     */
    private int isteacher;

    private String pageflag;

    private List<LiveStudentEntity> studentlist;

    public int getIsteacher() {
        return isteacher;
    }

    public String getPageflag() {
        return pageflag;
    }

    public List<LiveStudentEntity> getStudentlist() {
        return studentlist;
    }

    public void setIsteacher(int isteacher) {
        this.isteacher = isteacher;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }

    public void setStudentlist(List<LiveStudentEntity> studentlist) {
        this.studentlist = studentlist;
    }
}
