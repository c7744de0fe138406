/*
 * Wraps one topic entry, which is null until setTopicinfo assigns it.
 */
package com.jalsafen.studentapp.entity;

public class GetBBSTopicInfoResEntity
{
    private BBSTopicEntity topicinfo;

    public BBSTopicEntity getTopicinfo()
    {
        return topicinfo;
    }

    public void setTopicinfo(BBSTopicEntity topicinfo)
    {
        this.topicinfo = topicinfo;
    }
}
