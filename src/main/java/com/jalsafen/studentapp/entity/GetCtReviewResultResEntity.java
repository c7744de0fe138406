/*
 * Wraps one CheckResultEntity as a review result; the field is null until setCheckresult stores a
 * reference.
 */
package com.jalsafen.studentapp.entity;

//获取错题库分答案结果
public class GetCtReviewResultResEntity {

    private CheckResultEntity checkresult;

    public CheckResultEntity getCheckresult() {
        return checkresult;
    }

    public void setCheckresult(CheckResultEntity checkresult) {
        this.checkresult = checkresult;
    }

}
