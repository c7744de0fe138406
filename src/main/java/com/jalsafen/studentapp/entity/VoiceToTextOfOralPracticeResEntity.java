/*
 * Holds an oral-practice voice-to-text reply: the text, an int togetaireply flag and a list of
 * words; VoiceToTextOfOralPracticePresenter passes an instance of it to its view on success.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class VoiceToTextOfOralPracticeResEntity {
    private String text;
    private int togetaireply;
    private List<String> wordlist;

    public String getText() {
        return this.text;
    }

    public int getTogetaireply() {
        return this.togetaireply;
    }

    public List<String> getWordlist() {
        return this.wordlist;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTogetaireply(int togetaireply) {
        this.togetaireply = togetaireply;
    }

    public void setWordlist(List<String> wordlist) {
        this.wordlist = wordlist;
    }
}
