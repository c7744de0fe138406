package com.jalsafen.studentapp.entity;

/**
 * Event a web page screen hands to its subclass (dispatchH5Event): a type such as
 * "recordFileCallBack" and an extra String (e.g. the recorded file's URL).
 */
public class H5Event {
    private String type;
    private String extra;

    public H5Event(String type, String extra) {
        this.type = type;
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public String getType() {
        return type;
    }
}
