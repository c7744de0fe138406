/*
 * Groups several independent pieces of data: two course lists, a list of new-course notices with
 * its box title, an int flag, three strings and one nested info object. Each setter stores its
 * argument as given and each getter returns it, so lists are shared with whoever set them. Int
 * fields default to 0 and every other field to null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetIndexLivingDataResEntity {
    /**
     * Unlike the string fields below, this one is an int, so an unset value reads as 0 rather than
     * null.
     */
    private int canusebbs;

    private List<CourseEntity> livinglist;//近期开始的直播课程

    private String needordercomplete;

    private String newcoursenoticeboxtitle;

    private List<NewCourseNoticeEntity> newcoursenoticelist;

    /**
     * Same element type as livinglist; the two lists are kept in separate fields and nothing here
     * merges or orders them.
     */
    private List<CourseEntity> nextlivinglist;

    private String o2ofzclass;

    private String o2oreview;

    private OnLineZjInfoBean onlinezjinfo;

    public int getCanusebbs() {
        return canusebbs;
    }

    public List<CourseEntity> getLivinglist() {
        return livinglist;
    }

    public String getNeedordercomplete() {
        return needordercomplete;
    }

    public String getNewcoursenoticeboxtitle() {
        return newcoursenoticeboxtitle;
    }

    public List<NewCourseNoticeEntity> getNewcoursenoticelist() {
        return newcoursenoticelist;
    }

    public List<CourseEntity> getNextlivinglist() {
        return nextlivinglist;
    }

    public String getO2ofzclass() {
        return o2ofzclass;
    }

    public String getO2oreview() {
        return o2oreview;
    }

    public OnLineZjInfoBean getOnlinezjinfo() {
        return onlinezjinfo;
    }

    public void setCanusebbs(int canusebbs) {
        this.canusebbs = canusebbs;
    }

    public void setLivinglist(List<CourseEntity> livinglist) {
        this.livinglist = livinglist;
    }

    public void setNeedordercomplete(String needordercomplete) {
        this.needordercomplete = needordercomplete;
    }

    public void setNewcoursenoticeboxtitle(String newcoursenoticeboxtitle) {
        this.newcoursenoticeboxtitle = newcoursenoticeboxtitle;
    }

    public void setNewcoursenoticelist(List<NewCourseNoticeEntity> newcoursenoticelist) {
        this.newcoursenoticelist = newcoursenoticelist;
    }

    public void setNextlivinglist(List<CourseEntity> nextlivinglist) {
        this.nextlivinglist = nextlivinglist;
    }

    public void setO2ofzclass(String o2ofzclass) {
        this.o2ofzclass = o2ofzclass;
    }

    public void setO2oreview(String o2oreview) {
        this.o2oreview = o2oreview;
    }

    public void setOnlinezjinfo(OnLineZjInfoBean onlinezjinfo) {
        this.onlinezjinfo = onlinezjinfo;
    }

    /**
     * Static nested type, so it can be built with plain new without an outer
     * GetIndexLivingDataResEntity; newmsgcount reads 0 until set.
     */
    public static class OnLineZjInfoBean {
        private int newmsgcount;

        private String showname;

        public int getNewmsgcount() {
            return newmsgcount;
        }

        public String getShowname() {
            return showname;
        }

        public void setNewmsgcount(int newmsgcount) {
            this.newmsgcount = newmsgcount;
        }

        public void setShowname(String showname) {
            this.showname = showname;
        }
    }
}
