/*
 * Wraps one string, cardsetid, with a plain getter and setter; it is null until set.
 */
package com.jalsafen.studentapp.entity;

public class AddNewCardSetResEntity {
    private String cardsetid;

    public String getCardsetid() {
        return cardsetid;
    }

    public void setCardsetid(String cardsetid) {
        this.cardsetid = cardsetid;
    }
}
