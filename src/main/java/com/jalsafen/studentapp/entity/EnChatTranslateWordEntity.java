/*
 * Describes one word from a translation: its pos, word and mean strings, plus a nested VoiceBean
 * holding four ph_ strings. EnChatTranCh2EnResEntity holds a list of these entries.
 * EnglishWordBaseInfoEntity declares its own VoiceBean with the same four fields, but it is a
 * separate type, so values must be copied field by field between the two.
 */
package com.jalsafen.studentapp.entity;

public class EnChatTranslateWordEntity {
    private String pos;
    private String word;
    private String mean;
    /**
     * Null until set, so callers must check it before reading any ph_ field.
     */
    private VoiceBean voice;

    public String getMean() {
        return mean;
    }

    public String getPos() {
        return pos;
    }

    public VoiceBean getVoice() {
        return voice;
    }

    public String getWord() {
        return word;
    }

    public void setMean(String mean) {
        this.mean = mean;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setVoice(VoiceBean voice) {
        this.voice = voice;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public static class VoiceBean {
        private String ph_am;
        private String ph_am_mp3;
        private String ph_en;
        private String ph_en_mp3;

        public String getPh_am() {
            return ph_am;
        }

        public String getPh_am_mp3() {
            return ph_am_mp3;
        }

        public String getPh_en() {
            return ph_en;
        }

        public String getPh_en_mp3() {
            return ph_en_mp3;
        }

        public void setPh_am(String ph_am) {
            this.ph_am = ph_am;
        }

        public void setPh_am_mp3(String ph_am_mp3) {
            this.ph_am_mp3 = ph_am_mp3;
        }

        public void setPh_en(String ph_en) {
            this.ph_en = ph_en;
        }

        public void setPh_en_mp3(String ph_en_mp3) {
            this.ph_en_mp3 = ph_en_mp3;
        }
    }
}
