/*
 * Carries one topicline string for a 24 game topic; it is null until setTopicline runs.
 */
package com.jalsafen.studentapp.entity;

//获取题目线路
public class Get24TopicLineResEntity {
    /**
     * topicline
     */

    private String topicline;

    public String getTopicline() {
        return topicline;
    }

    public void setTopicline(String topicline) {
        this.topicline = topicline;
    }
}
