/*
 * Holds the details of one exported paper: its name plus a Word file and a PDF file, each
 * described by a location string and a separate name string. The accessors only store and return
 * values with no checks, so any field stays null until its setter runs.
 */
package com.jalsafen.studentapp.entity;

/**
 * 导出的文件信息
 */
public class ExportPaperFileEntity {
    /**
     * papername

     * wordfileurl

     * pdffileurl

     * wordfileurlname

     * pdffileurlname
     */

    private String papername;
    /**
     * Each file has two strings: wordfileurl goes with wordfileurlname, and pdffileurl goes with
     * pdffileurlname.
     */
    private String wordfileurl;
    private String pdffileurl;
    private String wordfileurlname;
    private String pdffileurlname;

    public void setPapername(String papername) {
        this.papername = papername;
    }
    public void setWordfileurl(String wordfileurl) {
        this.wordfileurl = wordfileurl;
    }
    public void setPdffileurl(String pdffileurl) {
        this.pdffileurl = pdffileurl;
    }
    public void setWordfileurlname(String wordfileurlname) {
        this.wordfileurlname = wordfileurlname;
    }
    public void setPdffileurlname(String pdffileurlname) {
        this.pdffileurlname = pdffileurlname;
    }
    public String getPapername() {
        return papername;
    }
    public String getWordfileurl() {
        return wordfileurl;
    }
    public String getPdffileurl() {
        return pdffileurl;
    }
    public String getWordfileurlname() {
        return wordfileurlname;
    }
    public String getPdffileurlname() {
        return pdffileurlname;
    }
}
