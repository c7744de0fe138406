/*
 * Wraps a list of CourseCardSetEntity; the setter keeps the caller's list reference and the getter
 * returns that same list, or null when never set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//获取无限卡套装
public class GetCourseCardSetListResEntity {

    private List<CourseCardSetEntity> cardsetlist;

    public List<CourseCardSetEntity> getCardsetlist() {
        return cardsetlist;
    }

    public void setCardsetlist(List<CourseCardSetEntity> cardsetlist) {
        this.cardsetlist = cardsetlist;
    }

}
