/*
 * Carries one word or phrase as text plus its voice content; implementing Serializable lets it
 * travel inside the serializable dictation entities that hold lists of it.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;

/***
 * 听写内容文本内容
 *
 */

public class CustomWordEntity implements Serializable{
    private String txword;//单词或词组文本内容
    private String voiceword;//单词或词组的语音内容

    public String getTxword() {
        return txword;
    }

    public String getVoiceword() {
        return voiceword;
    }

    public void setTxword(String txword) {
        this.txword = txword;
    }

    public void setVoiceword(String voiceword) {
        this.voiceword = voiceword;
    }
}
