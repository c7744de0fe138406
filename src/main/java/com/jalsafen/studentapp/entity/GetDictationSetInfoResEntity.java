/*
 * Read-only dictation settings: start and end texts and voice strings for an asr mode and an auto
 * mode, a list of HelpVoiceEntity items, and two string lists. There are no setters, so every
 * field is null unless filled by reflection, and callers must check each list before iterating it.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetDictationSetInfoResEntity {
    private String asrmode_start_text;
    private String asrmode_end_text;
    private String asrmode_start_voice;
    private String aotomode_start_text;
    private String automode_end_text;
    private String automode_start_voice;
    private String asrmode_end_voice;
    private String automode_end_voice;
    private List<HelpVoiceEntity> helpvoice;
    /**
     * Speed choices and play counts arrive as strings, not numbers. Any numeric use must parse
     * them and handle text that fails to parse.
     */
    private List<String> speedsetlist;
    private List<String> playtimes;

    public String getAotomode_start_text() {
        return aotomode_start_text;
    }

    public String getAsrmode_end_text() {
        return asrmode_end_text;
    }

    public String getAsrmode_end_voice() {
        return asrmode_end_voice;
    }

    public String getAsrmode_start_text() {
        return asrmode_start_text;
    }

    public String getAsrmode_start_voice() {
        return asrmode_start_voice;
    }

    public String getAutomode_end_text() {
        return automode_end_text;
    }

    public String getAutomode_end_voice() {
        return automode_end_voice;
    }

    public String getAutomode_start_voice() {
        return automode_start_voice;
    }

    public List<HelpVoiceEntity> getHelpvoice() {
        return helpvoice;
    }

    public List<String> getPlaytimes() {
        return playtimes;
    }

    public List<String> getSpeedsetlist() {
        return speedsetlist;
    }
}
