/*
 * Holds a list of question entries and a page flag string.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * 获取分类试题
 */
public class GetImTiKuQuestionListResEntity {
    /**
     * Starts as an empty string, not null, so getPageflag returns "" until set; passing null to
     * the setter still stores null.
     */
    private String pageflag="";

    private List<ImTiKuQuestionEntity> questionlist;

    public String getPageflag() {
        return pageflag;
    }

    public List<ImTiKuQuestionEntity> getQuestionlist() {
        return questionlist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }

    public void setQuestionlist(List<ImTiKuQuestionEntity> questionlist) {
        this.questionlist = questionlist;
    }
}
