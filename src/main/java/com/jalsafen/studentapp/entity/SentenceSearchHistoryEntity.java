/*
 * Search history entry pairing a keyword with its sentencetype; both are read-only strings.
 */
package com.jalsafen.studentapp.entity;

public class SentenceSearchHistoryEntity {
    private String sentencetype;
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public String getSentencetype() {
        return sentencetype;
    }
}
