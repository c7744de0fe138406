/*
 * Wraps a single list of BdcWordSuggestEntity items. The getter returns the exact reference passed
 * to setSuggestlist, or null before that call.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetWordSuggestResEntity {

    private List<BdcWordSuggestEntity> suggestlist;

    public List<BdcWordSuggestEntity> getSuggestlist() {
        return suggestlist;
    }

    public void setSuggestlist(List<BdcWordSuggestEntity> suggestlist) {
        this.suggestlist = suggestlist;
    }

}
