/*
 * Holds a single play URL string alongside a list of strings in vodsourse; the two fields are
 * independent and nothing here checks that either is filled.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//获取课程内容视频播放地址
public class GetCourseContentVideoUrlResEntity {

    private String contentplayurl;
    private List<String> vodsourse;

    public String getContentplayurl() {
        return contentplayurl;
    }

    public List<String> getVodsourse() {
        return vodsourse;
    }

    public void setContentplayurl(String contentplayurl) {
        this.contentplayurl = contentplayurl;
    }

    public void setVodsourse(List<String> vodsourse) {
        this.vodsourse = vodsourse;
    }
}
