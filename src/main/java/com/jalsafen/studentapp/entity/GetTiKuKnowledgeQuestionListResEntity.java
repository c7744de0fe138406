/*
 * Holds a list of TiKuQuestionEntity items under questionlist together with a pageflag string;
 * both are plain references that stay null until their setters run.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetTiKuKnowledgeQuestionListResEntity {
    private List<TiKuQuestionEntity> questionlist;
    private String pageflag;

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
