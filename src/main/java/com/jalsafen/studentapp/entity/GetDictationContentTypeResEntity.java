/*
 * Reply wrapping a list of DictationContentTypeEntity content types; the getter returns null if
 * the list is absent.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetDictationContentTypeResEntity {
    private List<DictationContentTypeEntity> txcontenttypes;

    public List<DictationContentTypeEntity> getTxcontenttypes() {
        return txcontenttypes;
    }
}
