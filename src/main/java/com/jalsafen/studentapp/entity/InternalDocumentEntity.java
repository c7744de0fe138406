/*
 * Read-only document record of six strings, id, docname, filetype, docurl, pdfurl and
 * downloadtype; docurl and pdfurl are stored separately, and filetype and downloadtype stay raw
 * strings with no checks.
 */
package com.jalsafen.studentapp.entity;

public class InternalDocumentEntity {
    private String id;
    private String docname;
    private String filetype;
    private String docurl;
    private String pdfurl;
    private String downloadtype;

    public String getDocname() {
        return docname;
    }

    public String getDocurl() {
        return docurl;
    }

    public String getDownloadtype() {
        return downloadtype;
    }

    public String getFiletype() {
        return filetype;
    }

    public String getId() {
        return id;
    }

    public String getPdfurl() {
        return pdfurl;
    }
}
