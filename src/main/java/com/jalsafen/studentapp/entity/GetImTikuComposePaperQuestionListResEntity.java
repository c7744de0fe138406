/*
 * Gathers what a paper is built from: the grouped basket questions plus a title and the owning
 * student's name and id, all plain mutable fields.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * 获取试题篮题目，用于生成试卷
 */
public class GetImTikuComposePaperQuestionListResEntity {
    /**
     * Same element type as the basket question list holder's list, so group entries can move
     * between the two without conversion.
     */
    private List<ImTiKuBasketQuestionGroupEntity> basketdatalist;

    private String papertitle;//试卷标题

    private String studentname;//试卷所属学员姓名

    private String studentuid;//试卷所属学员ID

    public List<ImTiKuBasketQuestionGroupEntity> getBasketdatalist() {
        return basketdatalist;
    }

    public String getPapertitle() {
        return papertitle;
    }

    public String getStudentname() {
        return studentname;
    }

    public String getStudentuid() {
        return studentuid;
    }

    public void setBasketdatalist(List<ImTiKuBasketQuestionGroupEntity> basketdatalist) {
        this.basketdatalist = basketdatalist;
    }

    public void setPapertitle(String papertitle) {
        this.papertitle = papertitle;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }

    public void setStudentuid(String studentuid) {
        this.studentuid = studentuid;
    }
}
