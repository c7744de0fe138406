/*
 * Holds an int canpublish flag with a msg String. The flag reads 0 until set, and no value is
 * interpreted here.
 */
package com.jalsafen.studentapp.entity;

public class CheckCanCreateTaskResEntity {

    private int canpublish;
    private String msg;

    public int getCanpublish() {
        return canpublish;
    }

    public String getMsg() {
        return msg;
    }

    public void setCanpublish(int canpublish) {
        this.canpublish = canpublish;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
