/*
 * Pairs the pageflag string with a list of TiKuQuestionEntity items; the setters store whatever
 * they are given, null included, and the getters return those exact references.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetFavQuestionListResEntity {
    private String pageflag;
    private List<TiKuQuestionEntity> questionlist;

    public String getPageflag() {
        return pageflag;
    }

    public List<TiKuQuestionEntity> getQuestionlist() {
        return questionlist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }

    public void setQuestionlist(List<TiKuQuestionEntity> questionlist) {
        this.questionlist = questionlist;
    }
}
