package com.jalsafen.studentapp.entity;

/**
 * EventBus payload posted between screens: a numeric type (10004, 10018, 10069...) that the
 * receivers switch on, and an extra String (often "" or a JSON text) whose meaning depends on
 * the type.
 */
public class MessageEvent {
    private int type;
    private String extra;

    public MessageEvent(int type, String extra) {
        this.type = type;
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public int getType() {
        return type;
    }
}
