/*
 * Holds two string lists, example and alltypelist, plus a history list of
 * SentenceSearchHistoryEntity. The accessors pass the list references through unchanged, so edits
 * a caller makes to a returned list are visible here, and each field is null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetWellSentenceConfigResEntity {
    private List<String> example ;
    private List<SentenceSearchHistoryEntity> history;
    private List<String> alltypelist;

    public List<String> getExample() {
        return example;
    }

    public void setExample(List<String> example) {
        this.example = example;
    }

    public List<SentenceSearchHistoryEntity> getHistory() {
        return history;
    }

    public void setHistory(List<SentenceSearchHistoryEntity> history) {
        this.history = history;
    }

    public List<String> getAlltypelist() {
        return alltypelist;
    }

    public void setAlltypelist(List<String> alltypelist) {
        this.alltypelist = alltypelist;
    }
}
