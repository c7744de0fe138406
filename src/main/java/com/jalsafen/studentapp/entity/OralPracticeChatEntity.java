/*
 * Holds one oral-practice chat message: its text, a language int, a voice duration, a sender label
 * and a synthesized voice URL list, plus teacher-side fields for resynthesis, clickable words and
 * styled text. Lists are stored and returned by reference, so edits made through a getter change
 * the entity's own list.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class OralPracticeChatEntity {

    private String msgcontent;
    /**
     * Null until set; the setter keeps the caller's list object rather than a copy.
     */
    private List<String> ttsvoiceurllist;
    /**
     * An int, default 0, not a boolean; callers interpret its values.
     */
    private int isen;
    private int voiceduration;
    private String from;

    private int togetvoice;//老师端：是否重新合成句子语音
    private List<String> wordlist;//老师端：点击单词读音列表
    /**
     * Kept separately from msgcontent; neither setter updates the other, so both must be set when
     * the content changes.
     */
    private String msgcontenthtml; //老师端：句子带样式

    private String voice;//老师或者学生音频url

    public String getFrom() {
        return from;
    }

    public int getIsen() {
        return isen;
    }

    public String getMsgcontent() {
        return msgcontent;
    }

    public String getMsgcontenthtml() {
        return msgcontenthtml;
    }

    public int getTogetvoice() {
        return togetvoice;
    }

    public List<String> getTtsvoiceurllist() {
        return ttsvoiceurllist;
    }

    public String getVoice() {
        return voice;
    }

    public int getVoiceduration() {
        return voiceduration;
    }

    public List<String> getWordlist() {
        return wordlist;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setIsen(int isen) {
        this.isen = isen;
    }

    public void setMsgcontent(String msgcontent) {
        this.msgcontent = msgcontent;
    }

    public void setMsgcontenthtml(String msgcontenthtml) {
        this.msgcontenthtml = msgcontenthtml;
    }

    public void setTogetvoice(int togetvoice) {
        this.togetvoice = togetvoice;
    }

    public void setTtsvoiceurllist(List<String> ttsvoiceurllist) {
        this.ttsvoiceurllist = ttsvoiceurllist;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setVoiceduration(int voiceduration) {
        this.voiceduration = voiceduration;
    }

    public void setWordlist(List<String> wordlist) {
        this.wordlist = wordlist;
    }
}
