/*
 * Wraps a single list of WellSentenceEntity items. The getter hands back the same list reference
 * the setter stored, or null if none was ever set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetWellSentenceListResEntity {

    private List<WellSentenceEntity> sentencelist;

    public List<WellSentenceEntity> getSentencelist() {
        return sentencelist;
    }

    public void setSentencelist(List<WellSentenceEntity> sentencelist) {
        this.sentencelist = sentencelist;
    }

}
