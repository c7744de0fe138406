/*
 * Holds the base data for one English word: the word and its wordID, a list of MeanDataBean
 * entries, a VoiceBean and a list of SentenceBean entries, each modelled by a nested static class.
 * The nested classes hold only strings, so the whole structure is a tree of lists and beans with
 * no checks or derived values. Any list or voice that the source does not supply stays null.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class EnglishWordBaseInfoEntity {
    private String word;
    private String wordID;
    private List<MeanDataBean> meandata;
    private VoiceBean voice;
    /**
     * Each getter returns the stored list itself, so adding or removing elements through the
     * result changes this object.
     */
    private List<SentenceBean> lijulist;

    public List<SentenceBean> getLijulist() {
        return lijulist;
    }

    public List<MeanDataBean> getMeandata() {
        return meandata;
    }

    public VoiceBean getVoice() {
        return voice;
    }

    public String getWord() {
        return word;
    }

    public String getWordID() {
        return wordID;
    }

    public void setLijulist(List<SentenceBean> lijulist) {
        this.lijulist = lijulist;
    }

    public void setMeandata(List<MeanDataBean> meandata) {
        this.meandata = meandata;
    }

    public void setVoice(VoiceBean voice) {
        this.voice = voice;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordID(String wordID) {
        this.wordID = wordID;
    }

    /**
     * Each SentenceBean carries its own word string next to the parent's word, and nothing keeps
     * the two equal.
     */
    public static class SentenceBean {
        private String cn;
        private String en;
        private String id;
        private String word;

        public String getCn() {
            return cn;
        }

        public String getEn() {
            return en;
        }

        public String getId() {
            return id;
        }

        public String getWord() {
            return word;
        }

        public void setCn(String cn) {
            this.cn = cn;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }

    /**
     * Pairs a mean string with a pos string, giving one entry per element of meandata.
     */
    public static class MeanDataBean {
        private String mean;
        private String pos;

        public String getMean() {
            return mean;
        }

        public String getPos() {
            return pos;
        }

        public void setMean(String mean) {
            this.mean = mean;
        }

        public void setPos(String pos) {
            this.pos = pos;
        }
    }

    /**
     * Has the same four ph_ fields as EnChatTranslateWordEntity.VoiceBean, but it is a distinct
     * type, so neither can be assigned to the other.
     */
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
