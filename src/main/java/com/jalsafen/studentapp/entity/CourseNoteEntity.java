/*
 * Holds one course note as eleven fields, all Strings or Lists, each with a plain getter and
 * setter. The class implements Serializable, so instances can be written with Java object
 * serialization. That works only while the stored lists and their elements are serializable too.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every non-transient field. If voicedata holds elements that are not
 * Serializable, ObjectOutputStream.writeObject throws NotSerializableException.
 */
public class CourseNoteEntity implements Serializable {
    private String addtime;
    private String cnid;
    private String content;
    private String contentid;
    private String courseid;
    /**
     * The List reference is stored and returned as is, with no copy, and it is null until set.
     * Callers that iterate should guard against null.
     */
    private List<String> imgdata;
    private String showtime;
    private String showtitle;
    private String title;
    private String uid;
    /**
     * Same sharing as imgdata: edits to the list passed in show up through getVoicedata.
     */
    private List<CourseNoteVoiceEntity> voicedata;

    public String getAddtime() {
        return addtime;
    }

    public String getCnid() {
        return cnid;
    }

    public String getContent() {
        return content;
    }

    public String getContentid() {
        return contentid;
    }

    public String getCourseid() {
        return courseid;
    }

    public List<String> getImgdata() {
        return imgdata;
    }

    public String getShowtime() {
        return showtime;
    }

    public String getShowtitle() {
        return showtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public List<CourseNoteVoiceEntity> getVoicedata() {
        return voicedata;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setCnid(String cnid) {
        this.cnid = cnid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public void setImgdata(List<String> imgdata) {
        this.imgdata = imgdata;
    }

    public void setShowtime(String showtime) {
        this.showtime = showtime;
    }

    public void setShowtitle(String showtitle) {
        this.showtitle = showtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVoicedata(List<CourseNoteVoiceEntity> voicedata) {
        this.voicedata = voicedata;
    }
}
