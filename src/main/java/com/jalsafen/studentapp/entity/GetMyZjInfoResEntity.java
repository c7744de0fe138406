/*
 * Read-only pair of strings, msgtouid and chattitle, each null unless filled.
 */
package com.jalsafen.studentapp.entity;

public class GetMyZjInfoResEntity {
    private String msgtouid;
    private String chattitle;

    public String getChattitle() {
        return chattitle;
    }

    public String getMsgtouid() {
        return msgtouid;
    }
}
