/*
 * Pairs an action string with an ExtInfoBean of extra details, a nested holder of ten string
 * fields such as ids, titles and URLs. The outer getters and setters only store and return
 * references, so a caller reads getAction and then reaches the details through getExtinfo. Nothing
 * here links the action value to which ExtInfoBean fields are filled.
 */
package com.jalsafen.studentapp.entity;

public class GetScanCodeActionResEntity {
    private String action;
    /**
     * Null until setExtinfo runs, so calling getExtinfo().getTitle() on an unset object throws a
     * NullPointerException.
     */
    private ExtInfoBean extinfo;

    public String getAction() {
        return action;
    }

    public ExtInfoBean getExtinfo() {
        return extinfo;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setExtinfo(ExtInfoBean extinfo) {
        this.extinfo = extinfo;
    }

    /**
     * Static nested, so it can be built without an outer instance; every field is a String that
     * stays null unless its setter is called.
     */
    public static class ExtInfoBean {
        private String contentid;
        private String courseid;
        /**
         * h5url and pdfurl are kept as raw strings; nothing here checks that either parses as a
         * URL.
         */
        private String h5url;
        private String pageimg;
        private String pagetitle;
        private String pdfurl;
        private String qrcontent;
        private String succeedtitle;
        private String tiptext;
        private String title;

        public String getContentid() {
            return contentid;
        }

        public String getCourseid() {
            return courseid;
        }

        public String getH5url() {
            return h5url;
        }

        public String getPageimg() {
            return pageimg;
        }

        public String getPagetitle() {
            return pagetitle;
        }

        public String getPdfurl() {
            return pdfurl;
        }

        public String getQrcontent() {
            return qrcontent;
        }

        public String getSucceedtitle() {
            return succeedtitle;
        }

        public String getTiptext() {
            return tiptext;
        }

        public String getTitle() {
            return title;
        }

        public void setContentid(String contentid) {
            this.contentid = contentid;
        }

        public void setCourseid(String courseid) {
            this.courseid = courseid;
        }

        public void setH5url(String h5url) {
            this.h5url = h5url;
        }

        public void setPageimg(String pageimg) {
            this.pageimg = pageimg;
        }

        public void setPagetitle(String pagetitle) {
            this.pagetitle = pagetitle;
        }

        public void setPdfurl(String pdfurl) {
            this.pdfurl = pdfurl;
        }

        public void setQrcontent(String qrcontent) {
            this.qrcontent = qrcontent;
        }

        public void setSucceedtitle(String succeedtitle) {
            this.succeedtitle = succeedtitle;
        }

        public void setTiptext(String tiptext) {
            this.tiptext = tiptext;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
