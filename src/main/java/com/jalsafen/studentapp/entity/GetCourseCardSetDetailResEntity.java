/*
 * Wraps one CourseCardSetEntity as the detail result for a card set; the field stays null until
 * setCardsetdetail stores a reference.
 */
package com.jalsafen.studentapp.entity;

//获取无限卡套装详情结果
public class GetCourseCardSetDetailResEntity {

    private CourseCardSetEntity cardsetdetail;

    public CourseCardSetEntity getCardsetdetail() {
        return cardsetdetail;
    }

    public void setCardsetdetail(CourseCardSetEntity cardsetdetail) {
        this.cardsetdetail = cardsetdetail;
    }

}
