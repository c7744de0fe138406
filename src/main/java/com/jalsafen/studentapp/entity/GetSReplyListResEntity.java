/*
 * Bundles a list of reply topics with two paging fields, havemore and pageflag, each exposed by a
 * plain getter and setter.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetSReplyListResEntity {
    /**
     * Defaults to 0 when never set, so an unset object reads the same as a stored 0.
     */
    private int havemore;
    private String pageflag;
    private List<BBSChildReplyTopicEntity> topiclist;//话题列表

    public int getHavemore() {
        return havemore;
    }

    public String getPageflag() {
        return pageflag;
    }

    public List<BBSChildReplyTopicEntity> getTopiclist() {
        return topiclist;
    }

    public void setHavemore(int havemore) {
        this.havemore = havemore;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }

    public void setTopiclist(List<BBSChildReplyTopicEntity> topiclist) {
        this.topiclist = topiclist;
    }
}
