/*
 * Mutable wrapper around a topics string list; the setter stores the passed reference itself.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class KsTopicGroupEntity {
    private List<String> topics;

    public List<String> getTopics() {
        return topics;
    }

    public void setTopics(List<String> topics) {
        this.topics = topics;
    }
}
