/*
 * Wraps a single internal document entity, stored and returned as the same reference; null until
 * set.
 */
package com.jalsafen.studentapp.entity;

public class GetInternalDocDetailResEntity {

    private InternalDocumentEntity paperinfo;

    public InternalDocumentEntity getPaperinfo() {
        return paperinfo;
    }

    public void setPaperinfo(InternalDocumentEntity paperinfo) {
        this.paperinfo = paperinfo;
    }
}
