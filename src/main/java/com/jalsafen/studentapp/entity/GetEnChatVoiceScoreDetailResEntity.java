/*
 * Wraps one EnChatVoiceScoreDetailEntity score detail, null when not supplied.
 */
package com.jalsafen.studentapp.entity;

public class GetEnChatVoiceScoreDetailResEntity {
    private EnChatVoiceScoreDetailEntity scoredetail;

    public EnChatVoiceScoreDetailEntity getScoredetail() {
        return scoredetail;
    }
}
