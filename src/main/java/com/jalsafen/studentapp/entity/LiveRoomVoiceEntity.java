/*
 * Read-only voice record of voiceurl, voiceid, uid and nickname strings; LiveRoomVoicePlayEntity
 * has setters for the same four names.
 */
package com.jalsafen.studentapp.entity;

public class LiveRoomVoiceEntity {
    private String voiceurl;
    private String voiceid;
    private String uid;
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public String getUid() {
        return uid;
    }

    public String getVoiceid() {
        return voiceid;
    }

    public String getVoiceurl() {
        return voiceurl;
    }
}
