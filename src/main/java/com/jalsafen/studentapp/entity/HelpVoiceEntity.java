/*
 * Pairs a voiceurl with its text; both are read-only strings.
 */
package com.jalsafen.studentapp.entity;

public class HelpVoiceEntity {
    private String voiceurl;
    private String text;

    public String getText() {
        return text;
    }

    public String getVoiceurl() {
        return voiceurl;
    }
}
