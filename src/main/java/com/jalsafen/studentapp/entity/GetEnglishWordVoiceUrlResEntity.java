/*
 * Reply carrying only a voice URL string, null when absent.
 */
package com.jalsafen.studentapp.entity;

public class GetEnglishWordVoiceUrlResEntity {
    private String voiceurl;

    public String getVoiceurl() {
        return voiceurl;
    }
}
