/*
 * Pairs a qtype code string with its typename; both are exposed through getters only.
 */
package com.jalsafen.studentapp.entity;

public class LiveQaTypeEntity {
    private String qtype;
    private String typename;

    public String getQtype() {
        return qtype;
    }

    public String getTypename() {
        return typename;
    }
}
