/*
 * Pairs a cardlist of CourseCardEntity with one CourseChapterEntity held as contentinfo. The two
 * are set independently, so either may be null while the other is filled.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetVideoCardListResEntity {
    private List<CourseCardEntity> cardlist;
    private CourseChapterEntity contentinfo;

    public List<CourseCardEntity> getCardlist() {
        return cardlist;
    }

    public void setCardlist(List<CourseCardEntity> cardlist) {
        this.cardlist = cardlist;
    }

    public CourseChapterEntity getContentinfo() {
        return contentinfo;
    }

    public void setContentinfo(CourseChapterEntity contentinfo) {
        this.contentinfo = contentinfo;
    }
}
