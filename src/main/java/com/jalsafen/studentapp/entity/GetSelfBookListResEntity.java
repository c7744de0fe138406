/*
 * Wraps one list of BdcBookEntity under selfbooklist, stored and returned by reference and null
 * until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetSelfBookListResEntity {
    private List<BdcBookEntity> selfbooklist;

    public List<BdcBookEntity> getSelfbooklist() {
        return selfbooklist;
    }

    public void setSelfbooklist(List<BdcBookEntity> selfbooklist) {
        this.selfbooklist = selfbooklist;
    }
}
