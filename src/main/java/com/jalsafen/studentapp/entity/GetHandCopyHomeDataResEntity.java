/*
 * Carries a list of HandCopySortEntity items in scbindexlist, stored and returned by reference,
 * null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetHandCopyHomeDataResEntity {
    private List<HandCopySortEntity> scbindexlist;

    public List<HandCopySortEntity> getScbindexlist() {
        return scbindexlist;
    }

    public void setScbindexlist(List<HandCopySortEntity> scbindexlist) {
        this.scbindexlist = scbindexlist;
    }
}
