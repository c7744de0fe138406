/*
 * Holds one quoted sentence with the name of where it comes from, both plain strings set and read
 * through simple accessors.
 */
package com.jalsafen.studentapp.entity;

public class WellSentenceEntity {
    private String quote;
    private String sentencefrom;

    public String getQuote() {
        return this.quote;
    }

    public String getSentencefrom() {
        return this.sentencefrom;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public void setSentencefrom(String sentencefrom) {
        this.sentencefrom = sentencefrom;
    }
}
