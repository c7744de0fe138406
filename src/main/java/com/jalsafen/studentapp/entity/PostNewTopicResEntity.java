/*
 * Pairs a topicid string with a BBSChildReplyTopicEntity in topicinfo; the class does not check
 * that the two describe the same topic.
 */
package com.jalsafen.studentapp.entity;

public class PostNewTopicResEntity {

    private String topicid;
    private BBSChildReplyTopicEntity topicinfo;

    public String getTopicid() {
        return topicid;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }

    public BBSChildReplyTopicEntity getTopicinfo() {
        return topicinfo;
    }

    public void setTopicinfo(BBSChildReplyTopicEntity topicinfo) {
        this.topicinfo = topicinfo;
    }
}
