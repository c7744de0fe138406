/*
 * Describes one answer option with a key, its text, and two independent int flags for correctness
 * and selection; it is Serializable.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;

/***
 * 选项
 *
 */

public class EnAfterChoiceOptionsEntity implements Serializable {
    /**
     * An option is a correct pick when isright and issel are both 1; a fresh instance reads 0 for
     * both, which matches neither 1 nor 2.
     */
    private int isright;//是否正确答案 1是 2不是
    private int issel;//是否选中 1是 2不是
    private String opkey;//选项key
    private String opvalue;//选项值

    public int getIsright() {
        return isright;
    }

    public int getIssel() {
        return issel;
    }

    public String getOpkey() {
        return opkey;
    }

    public String getOpvalue() {
        return opvalue;
    }

    public void setIsright(int isright) {
        this.isright = isright;
    }

    public void setIssel(int issel) {
        this.issel = issel;
    }

    public void setOpkey(String opkey) {
        this.opkey = opkey;
    }

    public void setOpvalue(String opvalue) {
        this.opvalue = opvalue;
    }
}
