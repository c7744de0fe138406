/*
 * Read-only example pairing a voice string with its text; both default to null.
 */
package com.jalsafen.studentapp.entity;

public class EnChatExampleEntity {
    private String voice;
    private String text;

    public String getText() {
        return text;
    }

    public String getVoice() {
        return voice;
    }
}
