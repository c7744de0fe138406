/*
 * Holds a pageflag string and a topiclist of BBSTopicEntity. The list field is declared after its
 * accessors but behaves the same way, and both fields stay null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetTopicReplyListResEntity {
    private String pageflag;

    public String getPageflag() {
        return pageflag;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }

    public List<BBSTopicEntity> getTopiclist() {
        return topiclist;
    }

    public void setTopiclist(List<BBSTopicEntity> topiclist) {
        this.topiclist = topiclist;
    }

    private List<BBSTopicEntity> topiclist;
}
