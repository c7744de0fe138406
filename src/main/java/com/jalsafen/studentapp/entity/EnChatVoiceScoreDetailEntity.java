/*
 * Holds a voice score result: four float scores for the whole attempt and a list of WordBean
 * entries. The overall scores are floats, but each word's own score is a String. A caller
 * comparing or averaging them must therefore parse the word scores first.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class EnChatVoiceScoreDetailEntity {

    private float accuracy_score;
    private float fluency_score;

    private float integrity_score;
    /**
     * total_score is stored on its own. Nothing in this class derives it from the other three
     * scores.
     */
    private float total_score;

    private List<WordBean> wordscore;

    public float getAccuracy_score() {
        return accuracy_score;
    }

    public float getFluency_score() {
        return fluency_score;
    }

    public float getIntegrity_score() {
        return integrity_score;
    }

    public float getTotal_score() {
        return total_score;
    }

    public List<WordBean> getWordscore() {
        return wordscore;
    }

    public void setAccuracy_score(float accuracy_score) {
        this.accuracy_score = accuracy_score;
    }

    public void setFluency_score(float fluency_score) {
        this.fluency_score = fluency_score;
    }

    public void setIntegrity_score(float integrity_score) {
        this.integrity_score = integrity_score;
    }

    public void setTotal_score(float total_score) {
        this.total_score = total_score;
    }

    public void setWordscore(List<WordBean> wordscore) {
        this.wordscore = wordscore;
    }

    public static class WordBean {
        private String pos;
        private String mean;
        private String word;
        /**
         * Unlike the float scores above, this is a String. A value such as 85.5 must go through
         * Float.parseFloat before any arithmetic, and a null or empty value makes that call throw.
         */
        private String wordscore;

        public String getMean() {
            return mean;
        }

        public String getPos() {
            return pos;
        }

        public String getWord() {
            return word;
        }

        public String getWordscore() {
            return wordscore;
        }

        public void setMean(String mean) {
            this.mean = mean;
        }

        public void setPos(String pos) {
            this.pos = pos;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public void setWordscore(String wordscore) {
            this.wordscore = wordscore;
        }
    }
}
