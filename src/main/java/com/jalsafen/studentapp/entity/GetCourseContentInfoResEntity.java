/*
 * Pairs one int field with a CourseContentData object; both are stored and returned exactly as
 * given through their accessors.
 */
package com.jalsafen.studentapp.entity;

//获取课程内容信息结果
public class GetCourseContentInfoResEntity {

    //是否需要录屏直播
    private int screenrecord;
    //目录内容数据
    private CourseContentData contentdata;

    /**
     * Returns null until setContentdata has been called, so callers check before dereferencing it.
     */
    public CourseContentData getContentdata() {
        return contentdata;
    }

    public void setContentdata(CourseContentData contentdata) {
        this.contentdata = contentdata;
    }

    public int getScreenrecord() {
        return screenrecord;
    }

    public void setScreenrecord(int screenrecord) {
        this.screenrecord = screenrecord;
    }
}
