/*
 * Same shape and item type as GetDictationContentTypeResEntity: a list of
 * DictationContentTypeEntity.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetNewWordBookTypeResEntity {
    private List<DictationContentTypeEntity> txcontenttypes;

    public List<DictationContentTypeEntity> getTxcontenttypes() {
        return txcontenttypes;
    }
}
