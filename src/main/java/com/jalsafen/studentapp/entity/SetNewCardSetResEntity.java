/*
 * Reply carrying the cardsetid string, with a getter only.
 */
package com.jalsafen.studentapp.entity;

public class SetNewCardSetResEntity {
    private String cardsetid;

    public String getCardsetid() {
        return cardsetid;
    }
}
