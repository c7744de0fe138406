/*
 * Groups a list of ExBookVoiceEntity items with two strings, extitle and extype, as independent
 * mutable fields with no checks, so any field not yet set reads as null.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetExBookVoiceResEntity {
    /**
     * The setter keeps the caller's list itself, so later edits through either reference show in
     * both.
     */
    private List<ExBookVoiceEntity> audiolist;
    private String extitle;
    private String extype;

    public List<ExBookVoiceEntity> getAudiolist() {
        return audiolist;
    }

    public String getExtitle() {
        return extitle;
    }

    public String getExtype() {
        return extype;
    }

    public void setAudiolist(List<ExBookVoiceEntity> audiolist) {
        this.audiolist = audiolist;
    }

    public void setExtitle(String extitle) {
        this.extitle = extitle;
    }

    public void setExtype(String extype) {
        this.extype = extype;
    }
}
