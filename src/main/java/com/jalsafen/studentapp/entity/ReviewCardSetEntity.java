/*
 * Holds a card set's title and cardsetid as two Strings with plain accessors; both read null until
 * set.
 */
package com.jalsafen.studentapp.entity;

public class ReviewCardSetEntity {
    private String title;
    private String cardsetid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCardsetid() {
        return cardsetid;
    }

    public void setCardsetid(String cardsetid) {
        this.cardsetid = cardsetid;
    }
}
