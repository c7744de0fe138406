/*
 * Mutable holder of nine string fields and four int fields, with getters and setters and no logic.
 * The int fields read 0 when unset and the strings read null. So a zero in isbasket, isfav,
 * finishresult or diff can mean the value was never set, not only an explicit zero.
 */
package com.jalsafen.studentapp.entity;

public class TiKuQuestionEntity {

    /**
     * answerhtml and questionbody are kept as raw strings; nothing here parses or escapes their
     * contents.
     */
    private String answerhtml;
    private String area;
    /**
     * composepaperscore is a string, so adding scores means parsing each one and handling a failed
     * parse.
     */
    private String composepaperscore;
    private String gradeId;
    private String id;
    /**
     * The field and its accessors are spelled qtpye, so any name-based lookup must use that exact
     * spelling.
     */
    private String qtpye;
    private String questionbody;
    /**
     * knowledges is one string, not a list; splitting it, if needed, is left to callers.
     */
    private String knowledges;
    private String subjectId;
    private int diff;
    private int isbasket;
    private int isfav;
    private int finishresult;

    public String getAnswerhtml() {
        return answerhtml;
    }

    public String getArea() {
        return area;
    }

    public String getComposepaperscore() {
        return composepaperscore;
    }

    public int getDiff() {
        return diff;
    }

    public int getFinishresult() {
        return finishresult;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getId() {
        return id;
    }

    public int getIsbasket() {
        return isbasket;
    }

    public int getIsfav() {
        return isfav;
    }

    public String getKnowledges() {
        return knowledges;
    }

    public String getQtpye() {
        return qtpye;
    }

    public String getQuestionbody() {
        return questionbody;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setAnswerhtml(String answerhtml) {
        this.answerhtml = answerhtml;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setComposepaperscore(String composepaperscore) {
        this.composepaperscore = composepaperscore;
    }

    public void setDiff(int diff) {
        this.diff = diff;
    }

    public void setFinishresult(int finishresult) {
        this.finishresult = finishresult;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsbasket(int isbasket) {
        this.isbasket = isbasket;
    }

    public void setIsfav(int isfav) {
        this.isfav = isfav;
    }

    public void setKnowledges(String knowledges) {
        this.knowledges = knowledges;
    }

    public void setQtpye(String qtpye) {
        this.qtpye = qtpye;
    }

    public void setQuestionbody(String questionbody) {
        this.questionbody = questionbody;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
