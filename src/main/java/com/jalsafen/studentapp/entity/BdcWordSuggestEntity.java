/*
 * Read-only pair of a word and its meaning, both null unless filled reflectively.
 */
package com.jalsafen.studentapp.entity;

public class BdcWordSuggestEntity {
    private String word;
    private String mean;

    public String getMean() {
        return mean;
    }

    public String getWord() {
        return word;
    }
}
