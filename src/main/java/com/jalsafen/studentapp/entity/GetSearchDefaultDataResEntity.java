/*
 * Holds default search data: a SearchDefaultDataBean with a default search text and a hot tag
 * list, and a list of HotCourseBean entries. The two nested static classes are plain holders like
 * the outer one, so a caller walks from getSearchdefaultdata or getHotcourselist down to the
 * string fields. The comment blocks show sample values in key : value form, but the code itself
 * stores whatever the setters receive.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetSearchDefaultDataResEntity {
    /**
     * hotcourselist : [{"courseid":"c6pkj37scwh","detailview":"","showhoticon":"1","title":"初一数学寒假班"},{"courseid":"c6pkd9fkrbh","detailview":"","showhoticon":"1","title":"初一数学寒假班"},{"courseid":"c6pkpn3qsfx","detailview":"","showhoticon":"1","title":"初一数学寒假班"},{"courseid":"c6pkjsvjn7d","detailview":"0","showhoticon":"0","title":"高二数学"}]
     * searchdefaultdata : {"defaultsearch":"高一","hottags":["2023届高三","寒假","2024"]}
     */

    private SearchDefaultDataBean searchdefaultdata;
    /**
     * List order is the order stored by setHotcourselist; nothing here sorts or filters the
     * entries.
     */
    private List<HotCourseBean> hotcourselist;

    public List<HotCourseBean> getHotcourselist() {
        return hotcourselist;
    }

    public SearchDefaultDataBean getSearchdefaultdata() {
        return searchdefaultdata;
    }

    public void setHotcourselist(List<HotCourseBean> hotcourselist) {
        this.hotcourselist = hotcourselist;
    }

    public void setSearchdefaultdata(SearchDefaultDataBean searchdefaultdata) {
        this.searchdefaultdata = searchdefaultdata;
    }

    public static class SearchDefaultDataBean {
        /**
         * defaultsearch : 高一
         * hottags : ["2023届高三","寒假","2024"]
         */

        private String defaultsearch;
        /**
         * In the sample, hottags is a three-entry list of strings; setHottags accepts an empty
         * list or null just the same.
         */
        private List<String> hottags;

        public String getDefaultsearch() {
            return defaultsearch;
        }

        public List<String> getHottags() {
            return hottags;
        }

        public void setDefaultsearch(String defaultsearch) {
            this.defaultsearch = defaultsearch;
        }

        public void setHottags(List<String> hottags) {
            this.hottags = hottags;
        }
    }

    public static class HotCourseBean {
        /**
         * courseid : c6pkj37scwh
         * detailview :
         * showhoticon : 1  1热度辅助显示图标 0不显示
         * title : 初一数学寒假班
         */

        private String courseid;
        /**
         * detailview and showhoticon are Strings, not ints: the sample carries values such as "0"
         * and "1" in quotes, so comparing them means string equality, e.g.
         * "1".equals(getShowhoticon()).
         */
        private String detailview;
        private String showhoticon;
        private String title;

        public String getCourseid() {
            return courseid;
        }

        public String getDetailview() {
            return detailview;
        }

        public String getShowhoticon() {
            return showhoticon;
        }

        public String getTitle() {
            return title;
        }

        public void setCourseid(String courseid) {
            this.courseid = courseid;
        }

        public void setDetailview(String detailview) {
            this.detailview = detailview;
        }

        public void setShowhoticon(String showhoticon) {
            this.showhoticon = showhoticon;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
