/*
 * Holds a list of question entries and a shuatigroupid string; both default to null and are only
 * stored and returned.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetBrushQuestionListResEntity
{
    private List<TiKuQuestionEntity> questionlist;
    private String shuatigroupid;//刷题切割分组的id

    public List<TiKuQuestionEntity> getQuestionlist()
    {
        return questionlist;
    }

    public String getShuatigroupid()
    {
        return shuatigroupid;
    }

    /**
     * The list is kept by reference, so the caller's later changes show through getQuestionlist.
     */
    public void setQuestionlist(List<TiKuQuestionEntity> questionlist)
    {
        this.questionlist = questionlist;
    }

    public void setShuatigroupid(String shuatigroupid)
    {
        this.shuatigroupid = shuatigroupid;
    }
}
