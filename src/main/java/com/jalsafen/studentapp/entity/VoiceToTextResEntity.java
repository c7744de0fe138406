/*
 * Read-only reply with three separate strings, text, command and txt; none is derived from
 * another.
 */
package com.jalsafen.studentapp.entity;

public class VoiceToTextResEntity {
    private String text;
    private String command;
    private String txt;

    public String getCommand() {
        return command;
    }

    public String getText() {
        return text;
    }

    public String getTxt() {
        return txt;
    }
}
