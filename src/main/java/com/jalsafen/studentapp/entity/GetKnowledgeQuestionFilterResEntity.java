/*
 * Holds two filter lists, one of difficulty filter entries and one of question type filter
 * entries, each set and read on its own.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * 获取知识点刷题筛选对象
 */
public class GetKnowledgeQuestionFilterResEntity {

    /**
     * The two lists are independent; nothing here relates a difficulty to a type.
     */
    private List<TiKuQuestionDiffFilterEntity> difflist;

    private List<TiKuQuestionTypeFilterEntity> qtypelist;

    public List<TiKuQuestionDiffFilterEntity> getDifflist() {
        return difflist;
    }

    public List<TiKuQuestionTypeFilterEntity> getQtypelist() {
        return qtypelist;
    }

    public void setDifflist(List<TiKuQuestionDiffFilterEntity> difflist) {
        this.difflist = difflist;
    }

    public void setQtypelist(List<TiKuQuestionTypeFilterEntity> qtypelist) {
        this.qtypelist = qtypelist;
    }
}
