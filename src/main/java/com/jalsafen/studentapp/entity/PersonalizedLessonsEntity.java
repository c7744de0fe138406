/*
 * Holds one lesson record as plain mutable state: eight private fields, each read and written only
 * through its own getter and setter, with no validation or derived values. The field names repeat
 * the snake_case keys in the sample block, so accessor names keep the underscores, as in
 * getMindmap_url.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class PersonalizedLessonsEntity {

    /**
     * isfinish : 1
     * mindmap_url : mindmap_url
     * no : no
     * points : ["points"]
     * practice_url : practice_url
     * seq : seq
     * title : title
     * url : url
     */

    private int isfinish;
    private String mindmap_url;
    private String no;
    private String practice_url;
    private String seq;
    private String title;
    private String url;
    /**
     * points stays null until setPoints is called, and getPoints hands back that same list object,
     * so changes made through it show up in this entity.
     */
    private List<String> points;

    /**
     * isfinish is an int, so an entity whose setter was never called reports 0.
     */
    public int getIsfinish() {
        return isfinish;
    }

    public void setIsfinish(int isfinish) {
        this.isfinish = isfinish;
    }

    public String getMindmap_url() {
        return mindmap_url;
    }

    public void setMindmap_url(String mindmap_url) {
        this.mindmap_url = mindmap_url;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getPractice_url() {
        return practice_url;
    }

    public void setPractice_url(String practice_url) {
        this.practice_url = practice_url;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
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
