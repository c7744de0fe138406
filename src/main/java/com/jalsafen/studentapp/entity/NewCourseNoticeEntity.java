/*
 * Holds a notice made of four strings (qrcodeurl, wxlink, tabtitle and qrtips) plus one nested
 * CourseInfoBean in couresinfo, which carries title, subtitle, picurl and courseid. The outer
 * object only keeps a reference to the nested bean. Callers therefore reach course fields through
 * getCouresinfo() and must handle it being null when unset.
 */
package com.jalsafen.studentapp.entity;

public class NewCourseNoticeEntity {

    private String qrcodeurl;
    private String wxlink;
    private String tabtitle;
    private String qrtips;
    /**
     * Field and accessor names use the spelling couresinfo, so any mapping by name must match that
     * spelling exactly.
     */
    private CourseInfoBean couresinfo;

    public CourseInfoBean getCouresinfo() {
        return couresinfo;
    }

    public String getQrcodeurl() {
        return qrcodeurl;
    }

    public String getQrtips() {
        return qrtips;
    }

    public String getTabtitle() {
        return tabtitle;
    }

    public String getWxlink() {
        return wxlink;
    }

    public void setCouresinfo(CourseInfoBean couresinfo) {
        this.couresinfo = couresinfo;
    }

    public void setQrcodeurl(String qrcodeurl) {
        this.qrcodeurl = qrcodeurl;
    }

    public void setQrtips(String qrtips) {
        this.qrtips = qrtips;
    }

    public void setTabtitle(String tabtitle) {
        this.tabtitle = tabtitle;
    }

    public void setWxlink(String wxlink) {
        this.wxlink = wxlink;
    }

    /**
     * As a static nested class, it can be built without an outer NewCourseNoticeEntity instance;
     * it holds four independent String fields.
     */
    public static class CourseInfoBean {

        private String title;
        private String subtitle;
        private String picurl;
        private String courseid;

        public String getCourseid() {
            return courseid;
        }

        public String getPicurl() {
            return picurl;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public void setCourseid(String courseid) {
            this.courseid = courseid;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
