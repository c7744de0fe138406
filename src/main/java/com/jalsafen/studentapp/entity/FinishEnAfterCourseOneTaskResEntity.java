/*
 * Holds the result of finishing one word test as four ints: a finish percentage, a right count, an
 * error count and a session-finished value. The fields are primitives, so a value that was never
 * set reads as 0, not null, and nothing here limits finishpercent to 0–100.
 */
package com.jalsafen.studentapp.entity;

/**
 * 完成单词测试
 */
public class FinishEnAfterCourseOneTaskResEntity {
    /**
     * finishpercent
     * rightcount
     * sessionisfinish
     * errorcount
     */

    private int finishpercent;
    private int rightcount;
    /**
     * sessionisfinish is an int, not a boolean, so callers compare it against a number instead of
     * testing it directly.
     */
    private int sessionisfinish;
    private int errorcount;

    public void setErrorcount(int errorcount) {
        this.errorcount = errorcount;
    }

    public void setFinishpercent(int finishpercent) {
        this.finishpercent = finishpercent;
    }

    public void setRightcount(int rightcount) {
        this.rightcount = rightcount;
    }

    public void setSessionisfinish(int sessionisfinish) {
        this.sessionisfinish = sessionisfinish;
    }

    public int getErrorcount() {
        return errorcount;
    }

    public int getFinishpercent() {
        return finishpercent;
    }

    public int getRightcount() {
        return rightcount;
    }

    public int getSessionisfinish() {
        return sessionisfinish;
    }
}
