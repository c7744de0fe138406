/*
 * Carries a list of basket question groups with a paper title; the title is not computed from the
 * groups, and both are null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetComposePaperQuestionListResEntity
{
    private List<TiKuBasketQuestionGroupEntity> basketdatalist;
    private String papertitle;

    public List<TiKuBasketQuestionGroupEntity> getBasketdatalist()
    {
        return basketdatalist;
    }

    public String getPapertitle()
    {
        return papertitle;
    }

    public void setBasketdatalist(List<TiKuBasketQuestionGroupEntity> basketdatalist)
    {
        this.basketdatalist = basketdatalist;
    }

    public void setPapertitle(String papertitle)
    {
        this.papertitle = papertitle;
    }
}
