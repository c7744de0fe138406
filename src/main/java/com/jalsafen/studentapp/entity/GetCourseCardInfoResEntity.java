/*
 * Holds a course card info result: a nested CourseInfoBean with a card count, picture URL,
 * subtitle and title, plus two lists of DalnoLioChapterEntity items, one in isreviewedchapter and
 * one in needreviewchapter. Each field is read and written through its own getter and setter, and
 * nothing links the fields to one another.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//课程无限卡
public class GetCourseCardInfoResEntity {

    /**
     * Null until setCourseinfo is called; the getter never substitutes a default object.
     */
    private CourseInfoBean courseinfo;
    /**
     * The getter and setter pass the same List reference through, so a caller that edits the
     * returned list changes this object's list too.
     */
    private List<DalnoLioChapterEntity> isreviewedchapter;
    private List<DalnoLioChapterEntity> needreviewchapter;

    public CourseInfoBean getCourseinfo() {
        return courseinfo;
    }

    public List<DalnoLioChapterEntity> getIsreviewedchapter() {
        return isreviewedchapter;
    }

    public List<DalnoLioChapterEntity> getNeedreviewchapter() {
        return needreviewchapter;
    }

    public void setCourseinfo(CourseInfoBean courseinfo) {
        this.courseinfo = courseinfo;
    }

    public void setIsreviewedchapter(List<DalnoLioChapterEntity> isreviewedchapter) {
        this.isreviewedchapter = isreviewedchapter;
    }

    public void setNeedreviewchapter(List<DalnoLioChapterEntity> needreviewchapter) {
        this.needreviewchapter = needreviewchapter;
    }

    /**
     * Static nested, so it can be created without an outer instance; its int count reads 0 and its
     * strings read null when unset.
     */
    public static class CourseInfoBean {

        private int allcardcount;
        private String picurl;
        private String subtitle;
        private String title;

        public int getAllcardcount() {
            return allcardcount;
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

        public void setAllcardcount(int allcardcount) {
            this.allcardcount = allcardcount;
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
