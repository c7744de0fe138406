/*
 * Two-level mutable holder: a top object with two nested static classes, TodayInfoBean and
 * TotalInfoBean. Each nested class holds three strings and a list of TxStatItemEntity. The two
 * classes have the same shape under different field names, so code written for one cannot take the
 * other without its own mapping. Every amount here is a string, so any totaling has to parse it
 * first.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class TxStatEntity {

    /**
     * Both blocks read null until set, and either one can be set without the other.
     */
    private TodayInfoBean today;
    private TotalInfoBean total;

    public TodayInfoBean getToday() {
        return today;
    }

    public TotalInfoBean getTotal() {
        return total;
    }

    public void setToday(TodayInfoBean today) {
        this.today = today;
    }

    public void setTotal(TotalInfoBean total) {
        this.total = total;
    }

    /**
     * Static nested class, so it can be created without a TxStatEntity. todaytimes and
     * todaytimesunit are separate strings that the class never combines.
     */
    public static class TodayInfoBean {
        private String todaytimes;
        private String todaytimesunit;
        private String todaytitle;
        /**
         * Stored by reference; the class does not check that the items relate to todaytimes.
         */
        private List<TxStatItemEntity> todaytxdetaillist;

        public String getTodaytimes() {
            return todaytimes;
        }

        public String getTodaytimesunit() {
            return todaytimesunit;
        }

        public String getTodaytitle() {
            return todaytitle;
        }

        public List<TxStatItemEntity> getTodaytxdetaillist() {
            return todaytxdetaillist;
        }

        public void setTodaytimes(String todaytimes) {
            this.todaytimes = todaytimes;
        }

        public void setTodaytimesunit(String todaytimesunit) {
            this.todaytimesunit = todaytimesunit;
        }

        public void setTodaytitle(String todaytitle) {
            this.todaytitle = todaytitle;
        }

        public void setTodaytxdetaillist(List<TxStatItemEntity> todaytxdetaillist) {
            this.todaytxdetaillist = todaytxdetaillist;
        }
    }

    /**
     * Mirrors TodayInfoBean field for field. Nothing checks that totaltimes is at least
     * todaytimes, and both are strings.
     */
    public static class TotalInfoBean {
        private String totaltimes;
        private String totaltimesunit;
        private String totaltitle;
        private List<TxStatItemEntity> totaltxdetaillist;

        public String getTotaltimes() {
            return totaltimes;
        }

        public String getTotaltimesunit() {
            return totaltimesunit;
        }

        public String getTotaltitle() {
            return totaltitle;
        }

        public List<TxStatItemEntity> getTotaltxdetaillist() {
            return totaltxdetaillist;
        }

        public void setTotaltimes(String totaltimes) {
            this.totaltimes = totaltimes;
        }

        public void setTotaltimesunit(String totaltimesunit) {
            this.totaltimesunit = totaltimesunit;
        }

        public void setTotaltitle(String totaltitle) {
            this.totaltitle = totaltitle;
        }

        public void setTotaltxdetaillist(List<TxStatItemEntity> totaltxdetaillist) {
            this.totaltxdetaillist = totaltxdetaillist;
        }
    }
}
