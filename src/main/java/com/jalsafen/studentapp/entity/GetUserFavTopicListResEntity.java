/*
 * Same shape as GetTopicReplyListResEntity: a pageflag string plus a topiclist of BBSTopicEntity.
 * Both pass through the accessors untouched and are null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetUserFavTopicListResEntity {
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
