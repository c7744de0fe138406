package com.jalsafen.studentapp.entity;

/**
 * Mutable pair of an int status and an int number. Both start at 0, so a stored 0 cannot be told
 * apart from a value that was never set.
 */
public class Get24OriginNumEntity {
    private int status;
    private int number;

    public int getNumber() {
        return number;
    }

    public int getStatus() {
        return status;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
