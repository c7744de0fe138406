/*
 * Holds the wordfile and pdffile URL and name strings plus a title. It matches
 * ExportCtByCtIdsResEntity except that it has no exportid.
 */
package com.jalsafen.studentapp.entity;

/**
 * This is a separate class from the other export results, so its instances cannot be passed where
 * those types are expected.
 */
public class ExportCtByReviewPaperIdResEntity {
    private String wordfileurl;
    private String wordfileurlname;
    private String pdffileurl;
    private String pdffileurlname;
    /**
     * Null when the source omits it, like every String field in this class; nothing fills in a
     * default.
     */
    private String title;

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
