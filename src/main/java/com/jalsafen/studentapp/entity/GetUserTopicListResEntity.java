/*
 * Holds a pageflag string and a topiclist of BBSTopicEntity, matching the layout of
 * GetUserFavTopicListResEntity. The accessors store and return references unchanged.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetUserTopicListResEntity {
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
