/*
 * Carries a list of topic entries and a pageflag string; both default to null and are stored by
 * reference with no validation.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetBBSTopicListResEntity
{
    private List<BBSTopicEntity> topiclist;
    private String pageflag;

    public String getPageflag()
    {
        return pageflag;
    }

    public List<BBSTopicEntity> getTopiclist()
    {
        return topiclist;
    }

    public void setPageflag(String pageflag)
    {
        this.pageflag = pageflag;
    }

    public void setTopiclist(List<BBSTopicEntity> topiclist)
    {
        this.topiclist = topiclist;
    }
}
