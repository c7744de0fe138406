/*
 * Holds one note paper record: ten String fields such as ids, title, subject and time text, plus
 * picinfo, a list of NotePaperPicEntity items that each carry several url and path pairs. It
 * implements Serializable, so instances can be written through Java serialization. That succeeds
 * only when the list object set in picinfo is itself serializable.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or renaming fields changes it and stops older serialized copies from being read back.
 */
public class NotePaperEntity implements Serializable {

    private String upid;
    private String uid;
    private String title;
    private String listimg;
    private String addtime;
    private String uploadtime;
    private String gradeid;
    private String subjectid;
    private String subjectname;
    private String showpictype;
    /**
     * Holds the list reference passed to setPicinfo, not a copy, so later changes to that list
     * show through getPicinfo.
     */
    private List<NotePaperPicEntity> picinfo;



    public String getAddtime() {
        return addtime;
    }

    public String getGradeid() {
        return gradeid;
    }

    public String getListimg() {
        return listimg;
    }

    public List<NotePaperPicEntity> getPicinfo() {
        return picinfo;
    }

    public String getShowpictype() {
        return showpictype;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public String getUpid() {
        return upid;
    }

    public String getUploadtime() {
        return uploadtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public void setListimg(String listimg) {
        this.listimg = listimg;
    }

    public void setPicinfo(List<NotePaperPicEntity> picinfo) {
        this.picinfo = picinfo;
    }

    public void setShowpictype(String showpictype) {
        this.showpictype = showpictype;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpid(String upid) {
        this.upid = upid;
    }

    public void setUploadtime(String uploadtime) {
        this.uploadtime = uploadtime;
    }
}
