/*
 * Holds one courseware item, with no, title, url and a points list, which are the same four fields
 * PersonalizedLessonsEntity also carries, but as a separate type with plain accessors.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class PlanDayTaskCoursewareEntity {

    /**
     * no : no
     * points : ["points"]
     * title : title
     * url : url
     */

    private String no;
    private String title;
    private String url;
    /**
     * getPoints returns the stored list itself, which stays null until setPoints is called.
     */
    private List<String> points;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getPoints() {
        return points;
    }

    public void setPoints(List<String> points) {
        this.points = points;
    }
}
