/*
 * Holds a settings result as one nested SetInfoBean, which carries three ints, closereview,
 * daycount and isab, and three strings, courseid, uid and utime. The outer getter returns null
 * until setSetinfo is given a bean, and the bean's fields are set and read independently.
 */
package com.jalsafen.studentapp.entity;

//课程复习卡-获取设置
public class GetDalnoLioSetResEntity {

    private SetInfoBean setinfo;

    public SetInfoBean getSetinfo() {
        return setinfo;
    }

    public void setSetinfo(SetInfoBean setinfo) {
        this.setinfo = setinfo;
    }

    /**
     * Static nested, so instances can be built on their own without an outer object.
     */
    public static class SetInfoBean {

        /**
         * The three ints read 0 when unset; the code gives them no range or meaning.
         */
        private int closereview;
        private String courseid;
        private int daycount;
        private int isab;
        /**
         * uid, courseid and utime are kept as raw strings with no parsing, so any conversion is
         * left to the caller.
         */
        private String uid;
        private String utime;

        public int getClosereview() {
            return closereview;
        }

        public String getCourseid() {
            return courseid;
        }

        public int getDaycount() {
            return daycount;
        }

        public int getIsab() {
            return isab;
        }

        public String getUid() {
            return uid;
        }

        public String getUtime() {
            return utime;
        }

        public void setClosereview(int closereview) {
            this.closereview = closereview;
        }

        public void setCourseid(String courseid) {
            this.courseid = courseid;
        }

        public void setDaycount(int daycount) {
            this.daycount = daycount;
        }

        public void setIsab(int isab) {
            this.isab = isab;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUtime(String utime) {
            this.utime = utime;
        }
    }

}
