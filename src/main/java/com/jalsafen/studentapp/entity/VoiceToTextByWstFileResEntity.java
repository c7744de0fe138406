/*
 * Holds a voice-to-text result with a command, two text strings and a voice URL list, all behind
 * plain accessors.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class VoiceToTextByWstFileResEntity {
    /**
     * Package-access fields, so same-package code can bypass the accessors; text and txt are
     * separate values and are never copied into each other.
     */
    String command;
    String text;
    String txt;
    private List<String> voiceurllist;

    public String getCommand() {
        return this.command;
    }

    public String getText() {
        return this.text;
    }

    public String getTxt() {
        return this.txt;
    }

    public List<String> getVoiceurllist() {
        return this.voiceurllist;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setVoiceurllist(List<String> voiceurllist) {
        this.voiceurllist = voiceurllist;
    }
}
