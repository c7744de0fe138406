/*
 * Pairs a list of WrongQuestionEntity items with a pageflag string. Both are stored and returned
 * exactly as given, and pageflag is never parsed or checked here.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetWrongQuestionListResEntity {

    private String pageflag;
    private List<WrongQuestionEntity> ctlist;

    public List<WrongQuestionEntity> getCtlist() {
        return ctlist;
    }

    public String getPageflag() {
        return pageflag;
    }

    public void setCtlist(List<WrongQuestionEntity> ctlist) {
        this.ctlist = ctlist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }

}
