/*
 * Holds the outcome of one export as URL and name strings for a wordfile and a pdffile, plus a
 * title and an exportid. ExportCtByExportIdResEntity and ExportCtByReviewPaperIdResEntity have the
 * same four file fields. The three classes share no supertype, so code that handles all of them
 * must treat each one separately.
 */
package com.jalsafen.studentapp.entity;

public class ExportCtByCtIdsResEntity {
    private String wordfileurl;
    private String wordfileurlname;
    private String pdffileurl;
    private String pdffileurlname;
    private String title;
    private String exportid;

    public String getExportid() {
        return exportid;
    }

    public String getPdffileurl() {
        return pdffileurl;
    }

    public String getPdffileurlname() {
        return pdffileurlname;
    }

    public String getTitle() {
        return title;
    }

    public String getWordfileurl() {
        return wordfileurl;
    }

    public String getWordfileurlname() {
        return wordfileurlname;
    }

    public void setExportid(String exportid) {
        this.exportid = exportid;
    }

    public void setPdffileurl(String pdffileurl) {
        this.pdffileurl = pdffileurl;
    }

    public void setPdffileurlname(String pdffileurlname) {
        this.pdffileurlname = pdffileurlname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWordfileurl(String wordfileurl) {
        this.wordfileurl = wordfileurl;
    }

    public void setWordfileurlname(String wordfileurlname) {
        this.wordfileurlname = wordfileurlname;
    }
}
