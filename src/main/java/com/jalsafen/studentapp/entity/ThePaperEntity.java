/*
 * Mutable holder of ten string fields, each with a getter and setter and no logic. Field names mix
 * camelCase (parseName, paperType, gradeName) with all-lowercase spellings (docurl, pdfurl,
 * downloadtype). Each getter and setter follows its field's exact spelling, so the property names
 * are exactly as written here.
 */
package com.jalsafen.studentapp.entity;

public class ThePaperEntity {
    private String id;
    private String parseName;
    /**
     * docurl and pdfurl are two independent strings, and nothing here ties either of them to
     * downloadtype, so a caller choosing one has to check both for null.
     */
    private String docurl;
    private String pdfurl;
    private String downloadtype;
    private String paperType;
    private String gradeName;
    private String subjectName;
    private String paperName;
    /**
     * year is a string, not a number, so sorting by it compares text, where "9" orders after "10".
     */
    private String year;

    public String getDocurl() {
        return docurl;
    }

    public String getDownloadtype() {
        return downloadtype;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getId() {
        return id;
    }

    public String getPaperName() {
        return paperName;
    }

    public String getPaperType() {
        return paperType;
    }

    public String getParseName() {
        return parseName;
    }

    public String getPdfurl() {
        return pdfurl;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getYear() {
        return year;
    }

    public void setDocurl(String docurl) {
        this.docurl = docurl;
    }

    public void setDownloadtype(String downloadtype) {
        this.downloadtype = downloadtype;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public void setParseName(String parseName) {
        this.parseName = parseName;
    }

    public void setPdfurl(String pdfurl) {
        this.pdfurl = pdfurl;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
