/*
 * Read-only study statistics: a chartsurllink string plus four beans for todayinfo, day30info,
 * totalinfo and continueinfo. The four beans have the same shape, a timelong string and a unit
 * string, but are separate classes with no shared type, so code cannot treat them as one and a
 * change to the shape must be made in each.
 */
package com.jalsafen.studentapp.entity;

public class StudyStatEntity {
    private String chartsurllink;
    private TodayInfoBean todayinfo;
    private Day30InfoBean day30info;
    private TotalInfoBean totalinfo;
    private ContinueInfoBean continueinfo;

    public String getChartsurllink() {
        return chartsurllink;
    }

    public ContinueInfoBean getContinueinfo() {
        return continueinfo;
    }

    public Day30InfoBean getDay30info() {
        return day30info;
    }

    public TodayInfoBean getTodayinfo() {
        return todayinfo;
    }

    public TotalInfoBean getTotalinfo() {
        return totalinfo;
    }

    public static class ContinueInfoBean {
        /**
         * timelong is a string paired with unit; nothing here converts it, so showing a value
         * means joining the two as given.
         */
        private String timelong;
        private String unit;

        public String getTimelong() {
            return timelong;
        }

        public String getUnit() {
            return unit;
        }
    }

    public static class Day30InfoBean {
        private String timelong;
        private String unit;

        public String getTimelong() {
            return timelong;
        }

        public String getUnit() {
            return unit;
        }
    }

    public static class TodayInfoBean {
        private String timelong;
        private String unit;

        public String getTimelong() {
            return timelong;
        }

        public String getUnit() {
            return unit;
        }
    }

    public static class TotalInfoBean {
        private String timelong;
        private String unit;

        public String getTimelong() {
            return timelong;
        }

        public String getUnit() {
            return unit;
        }
    }
}
