/*
 * Holds two 1/0 int switches, a list of review notice entries and a list of description strings.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetIndexReviewNoticeListResEntity {
    /**
     * Plain strings kept in the order given; nothing here links them to the notice list.
     */
    private List<String> carddesc;

    /**
     * Both switches are ints that read 0, the off value, when never set, so an unset object
     * reports no review use and no banner.
     */
    private int needreview;//	needreview	是否需要使用复习提醒功能（1:是0:否）

    private List<ReviewNoticeEntity> reviewnoticelist;

    private int showbannner;//	showbannner	是否显示首页的复习提醒（1:是,0:否）

    public List<String> getCarddesc() {
        return carddesc;
    }

    public int getNeedreview() {
        return needreview;
    }

    public List<ReviewNoticeEntity> getReviewnoticelist() {
        return reviewnoticelist;
    }

    public int getShowbannner() {
        return showbannner;
    }

    public void setCarddesc(List<String> carddesc) {
        this.carddesc = carddesc;
    }

    public void setNeedreview(int needreview) {
        this.needreview = needreview;
    }

    public void setReviewnoticelist(List<ReviewNoticeEntity> reviewnoticelist) {
        this.reviewnoticelist = reviewnoticelist;
    }

    public void setShowbannner(int showbannner) {
        this.showbannner = showbannner;
    }
}
