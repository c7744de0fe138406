/*
 * One node of a two-level structure: its own knowledge fields plus a list of
 * TiKuSubjectKnowledgeTreeSubEntity children. The children hold the same four fields but have no
 * list of their own, so the nesting stops one level down.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class TiKuSubjectKnowledgeTreeEntity {

    /**
     * finishquestioncount and questioncount are stored, not summed from sublist. The parent's
     * counts stay whatever was set, even when the children's counts add up to something else.
     */
    private int finishquestioncount;
    /**
     * An int that reads 0 until set; no range is enforced.
     */
    private int isopen;
    private String knowledgeid;
    private String knowledgename;
    private int questioncount;
    private List<TiKuSubjectKnowledgeTreeSubEntity> sublist;

    public int getFinishquestioncount() {
        return finishquestioncount;
    }

    public int getIsopen() {
        return isopen;
    }

    public String getKnowledgeid() {
        return knowledgeid;
    }

    public String getKnowledgename() {
        return knowledgename;
    }

    public int getQuestioncount() {
        return questioncount;
    }

    public List<TiKuSubjectKnowledgeTreeSubEntity> getSublist() {
        return sublist;
    }

    public void setFinishquestioncount(int finishquestioncount) {
        this.finishquestioncount = finishquestioncount;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public void setKnowledgeid(String knowledgeid) {
        this.knowledgeid = knowledgeid;
    }

    public void setKnowledgename(String knowledgename) {
        this.knowledgename = knowledgename;
    }

    public void setQuestioncount(int questioncount) {
        this.questioncount = questioncount;
    }

    public void setSublist(List<TiKuSubjectKnowledgeTreeSubEntity> sublist) {
        this.sublist = sublist;
    }
}
