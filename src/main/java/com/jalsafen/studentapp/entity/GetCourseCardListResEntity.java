/*
 * Carries a card list result: a list of CourseCardEntity plus two int fields, isuserset and
 * managecard, each with a plain getter and setter.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//卡内容
public class GetCourseCardListResEntity {

    private List<CourseCardEntity> cardlist;
    /**
     * Both ints read 0 until set, and the code gives them no other range or checks.
     */
    private int isuserset;
    private int managecard;

    public List<CourseCardEntity> getCardlist() {
        return cardlist;
    }

    public int getIsuserset() {
        return isuserset;
    }

    public int getManagecard() {
        return managecard;
    }

    public void setCardlist(List<CourseCardEntity> cardlist) {
        this.cardlist = cardlist;
    }

    public void setIsuserset(int isuserset) {
        this.isuserset = isuserset;
    }

    public void setManagecard(int managecard) {
        this.managecard = managecard;
    }
}
