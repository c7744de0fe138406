/*
 * Service info reply: a title, PaperAnalysisGoodsEntity goods and serviceexplain as a list of
 * strings. No field has a setter, so each is null unless filled.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetPaperAnalysisServiceInfoResEntity {
    private String title;
    private List<PaperAnalysisGoodsEntity> goodslist;
    private List<String> serviceexplain;

    public List<PaperAnalysisGoodsEntity> getGoodslist() {
        return goodslist;
    }

    public List<String> getServiceexplain() {
        return serviceexplain;
    }

    public String getTitle() {
        return title;
    }
}
