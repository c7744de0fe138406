/*
 * Mutable holder that pairs a list of grouped basket questions with a page title; the setters
 * store the given references as they are and the getters return them unchanged.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * 获取用户试题篮题目列表
 */
public class GetImTiKuBasketQuestionListResEntity {
    /**
     * Stays null until set, so callers must check it before iterating.
     */
    private List<ImTiKuBasketQuestionGroupEntity> basketdatalist;

    private String basketpagetitle;//当前页标题,摘要生成使用

    public List<ImTiKuBasketQuestionGroupEntity> getBasketdatalist() {
        return basketdatalist;
    }

    public String getBasketpagetitle() {
        return basketpagetitle;
    }

    public void setBasketdatalist(List<ImTiKuBasketQuestionGroupEntity> basketdatalist) {
        this.basketdatalist = basketdatalist;
    }

    public void setBasketpagetitle(String basketpagetitle) {
        this.basketpagetitle = basketpagetitle;
    }
}
