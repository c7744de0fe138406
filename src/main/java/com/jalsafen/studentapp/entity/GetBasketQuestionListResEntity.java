/*
 * Pairs a list of basket question groups with a page title string; both are plain references, null
 * until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetBasketQuestionListResEntity
{
    private List<TiKuBasketQuestionGroupEntity> basketdatalist;
    private String basketpagetitle;

    public List<TiKuBasketQuestionGroupEntity> getBasketdatalist()
    {
        return basketdatalist;
    }

    public String getBasketpagetitle()
    {
        return basketpagetitle;
    }

    /**
     * The list passed in is stored itself, not copied, so the caller's edits remain visible
     * through getBasketdatalist.
     */
    public void setBasketdatalist(List<TiKuBasketQuestionGroupEntity> basketdatalist)
    {
        this.basketdatalist = basketdatalist;
    }

    public void setBasketpagetitle(String basketpagetitle)
    {
        this.basketpagetitle = basketpagetitle;
    }
}
