/*
 * Holds only the four file strings: the URL and name for the wordfile and for the pdffile, with no
 * title.
 */
package com.jalsafen.studentapp.entity;

/**
 * Has no exportid field, so any id tied to this result must be kept by the caller.
 */
public class ExportCtByExportIdResEntity {
    private String wordfileurl;
    private String wordfileurlname;
    private String pdffileurl;
    private String pdffileurlname;

    public String getPdffileurl() {
        return pdffileurl;
    }

    public String getPdffileurlname() {
        return pdffileurlname;
    }

    public String getWordfileurl() {
        return wordfileurl;
    }

    public String getWordfileurlname() {
        return wordfileurlname;
    }

    public void setPdffileurl(String pdffileurl) {
        this.pdffileurl = pdffileurl;
    }

    public void setPdffileurlname(String pdffileurlname) {
        this.pdffileurlname = pdffileurlname;
    }

    public void setWordfileurl(String wordfileurl) {
        this.wordfileurl = wordfileurl;
    }

    public void setWordfileurlname(String wordfileurlname) {
        this.wordfileurlname = wordfileurlname;
    }
}
