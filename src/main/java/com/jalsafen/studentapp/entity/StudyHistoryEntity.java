/*
 * Read-only record of one study history item: a CourseInfoBean (courseid, subjectname, title), a
 * ThisContentInfoBean (contentid, title, studypercent, videoimg) and an ltime string. Every value,
 * studypercent included, is kept as a String, so a caller that needs a number must parse it and
 * handle null or bad text itself.
 */
package com.jalsafen.studentapp.entity;

public class StudyHistoryEntity {
    private CourseInfoBean courseinfo;
    private ThisContentInfoBean thiscontentinfo;
    private String ltime;

    public CourseInfoBean getCourseinfo() {
        return courseinfo;
    }

    public String getLtime() {
        return ltime;
    }

    public ThisContentInfoBean getThiscontentinfo() {
        return thiscontentinfo;
    }

    public static class CourseInfoBean {
        private String courseid;
        private String subjectname;
        private String title;

        public String getCourseid() {
            return courseid;
        }

        public String getSubjectname() {
            return subjectname;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class ThisContentInfoBean {
        private String contentid;
        private String title;
        private String studypercent;
        private String videoimg;

        public String getContentid() {
            return contentid;
        }

        public String getStudypercent() {
            return studypercent;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoimg() {
            return videoimg;
        }
    }
}
