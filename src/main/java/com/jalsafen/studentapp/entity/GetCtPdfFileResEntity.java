/*
 * Holds three strings describing a PDF: its URL, a name to show and a file name, each with its own
 * accessor pair.
 */
package com.jalsafen.studentapp.entity;

public class GetCtPdfFileResEntity {

    /**
     * None of the three is checked or derived from another; each is null until its setter runs.
     */
    private String pdfurl;
    private String pdfshowname;
    private String pdffilename;

    public String getPdffilename() {
        return pdffilename;
    }

    public String getPdfshowname() {
        return pdfshowname;
    }

    public String getPdfurl() {
        return pdfurl;
    }

    public void setPdffilename(String pdffilename) {
        this.pdffilename = pdffilename;
    }

    public void setPdfshowname(String pdfshowname) {
        this.pdfshowname = pdfshowname;
    }

    public void setPdfurl(String pdfurl) {
        this.pdfurl = pdfurl;
    }
}
