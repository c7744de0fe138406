/*
 * Carries a course payment info result: a CourseEntity, a price kept as a String, and a nested
 * PayTypeListBean holding a list of pay type strings and a default choice. Gson's SerializedName
 * annotation maps the JSON key default onto the field defaulttype.
 */
package com.jalsafen.studentapp.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCoursePayInfoResEntity {

    private CourseEntity courseinfo;
    /**
     * The price is a String, so any arithmetic or formatting needs parsing by the caller.
     */
    private String payprice;
    private PayTypeListBean paytypelist;

    public CourseEntity getCourseinfo() {
        return courseinfo;
    }

    public String getPayprice() {
        return payprice;
    }

    public PayTypeListBean getPaytypelist() {
        return paytypelist;
    }

    public void setCourseinfo(CourseEntity courseinfo) {
        this.courseinfo = courseinfo;
    }

    public void setPayprice(String payprice) {
        this.payprice = payprice;
    }

    public void setPaytypelist(PayTypeListBean paytypelist) {
        this.paytypelist = paytypelist;
    }

    public static class PayTypeListBean {

        /**
         * default is a reserved word in Java and cannot be a field name, so the annotation binds
         * that key to defaulttype instead.
         */
        @SerializedName("default")
        private String defaulttype;
        /**
         * Shares its name with the outer class's field but is a List of strings, not a
         * PayTypeListBean.
         */
        private List<String> paytypelist;

        public String getDefaulttype() {
            return defaulttype;
        }

        public List<String> getPaytypelist() {
            return paytypelist;
        }

        public void setDefaulttype(String defaulttype) {
            this.defaulttype = defaulttype;
        }

        public void setPaytypelist(List<String> paytypelist) {
            this.paytypelist = paytypelist;
        }
    }

}
