/*
 * Leaf entry of the structure in TiKuSubjectKnowledgeTreeEntity: the same id, name and two int
 * counts, but no sublist.
 */
package com.jalsafen.studentapp.entity;

public class TiKuSubjectKnowledgeTreeSubEntity {
    /**
     * Nothing keeps finishquestioncount at or below questioncount. A progress value such as 3 of
     * 12 gives 0.25, but with questioncount at its default of 0, integer division throws
     * ArithmeticException and double division gives NaN or infinity.
     */
    private int finishquestioncount;
    private String knowledgeid;
    private String knowledgename;
    private int questioncount;

    public int getFinishquestioncount() {
        return finishquestioncount;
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

    public void setFinishquestioncount(int finishquestioncount) {
        this.finishquestioncount = finishquestioncount;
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
}
