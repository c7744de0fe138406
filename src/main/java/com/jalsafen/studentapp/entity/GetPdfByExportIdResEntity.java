/*
 * Reply pairing a PDF file URL with its name string; both are null when absent.
 */
package com.jalsafen.studentapp.entity;

public class GetPdfByExportIdResEntity {
    private String pdffileurl;
    private String pdffileurlname;

    public String getPdffileurl() {
        return pdffileurl;
    }

    public String getPdffileurlname() {
        return pdffileurlname;
    }
}
