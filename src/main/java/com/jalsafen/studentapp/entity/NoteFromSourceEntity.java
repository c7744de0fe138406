/*
 * Pairs a ctfromid with a fromsource string, both null until set and returned exactly as stored
 * with no validation.
 */
package com.jalsafen.studentapp.entity;

public class NoteFromSourceEntity {

    private String ctfromid;
    private String fromsource;

    public String getCtfromid() {
        return ctfromid;
    }

    public String getFromsource() {
        return fromsource;
    }

    public void setCtfromid(String ctfromid) {
        this.ctfromid = ctfromid;
    }

    public void setFromsource(String fromsource) {
        this.fromsource = fromsource;
    }
}
