/*
 * Wraps one list of internal document entities; the setter keeps the given list reference and the
 * getter returns it.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetInternalDocListResEntity {
    private List<InternalDocumentEntity> doclist;

    public List<InternalDocumentEntity> getDoclist() {
        return doclist;
    }

    public void setDoclist(List<InternalDocumentEntity> doclist) {
        this.doclist = doclist;
    }
}
