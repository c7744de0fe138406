/*
 * Holds the system live status as four int flags, islive, ischeckpad, needgotobuy and
 * isforceshowpad, plus a tips string. The class checks nothing and does not link the flags to one
 * another; an unset flag reads 0.
 */
package com.jalsafen.studentapp.entity;

/**
 * 系统直播状态
 */
public class GetAliLiveStatusResEntity {
    /**
     * islive : 0
     * ischeckpad : 0
     * needgotobuy : 0
     * isforceshowpad : 0
     * tips :
     */

    private int islive;
    private int ischeckpad;
    private int needgotobuy;
    private int isforceshowpad;
    /**
     * tips is the only field that can be null, so callers that display it must handle null.
     */
    private String tips;

    public int getIscheckpad() {
        return ischeckpad;
    }

    public int getIsforceshowpad() {
        return isforceshowpad;
    }

    public int getIslive() {
        return islive;
    }

    public int getNeedgotobuy() {
        return needgotobuy;
    }

    public String getTips() {
        return tips;
    }

    public void setIscheckpad(int ischeckpad) {
        this.ischeckpad = ischeckpad;
    }

    public void setIsforceshowpad(int isforceshowpad) {
        this.isforceshowpad = isforceshowpad;
    }

    public void setIslive(int islive) {
        this.islive = islive;
    }

    public void setNeedgotobuy(int needgotobuy) {
        this.needgotobuy = needgotobuy;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
