/*
 * Holds one feedback record and its reply: submission time, content, image URLs, user ids, a phone
 * number, a type name, the reply's text, images, time and user id, plus status and deletion
 * values. Each field has a plain getter and setter, and both image lists are stored and returned
 * by reference.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class AppFeedbackEntity {
    private String addtime;
    private String content;
    private String id;
    /**
     * Null until set, which differs from an empty list; check for both before iterating.
     */
    private List<String> imgurls;
    /**
     * isdel is a String here, unlike the int status, so compare it as text rather than as a
     * number.
     */
    private String isdel;
    private String phonenumber;
    /**
     * Reply fields stay null until set; nothing here ties them to status, so a status value does
     * not guarantee a reply is present.
     */
    private String replycontent;
    private List<String> replyimgurls;
    private String replytime;
    private String replyuid;
    /**
     * Int with no range check; 0 is also what an unset status reads as.
     */
    private int status;
    private String typename;
    private String uid;

    public String getAddtime() {
        return addtime;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public List<String> getImgurls() {
        return imgurls;
    }

    public String getIsdel() {
        return isdel;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getReplycontent() {
        return replycontent;
    }

    public List<String> getReplyimgurls() {
        return replyimgurls;
    }

    public String getReplytime() {
        return replytime;
    }

    public String getReplyuid() {
        return replyuid;
    }

    public int getStatus() {
        return status;
    }

    public String getTypename() {
        return typename;
    }

    public String getUid() {
        return uid;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgurls(List<String> imgurls) {
        this.imgurls = imgurls;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setReplycontent(String replycontent) {
        this.replycontent = replycontent;
    }

    public void setReplyimgurls(List<String> replyimgurls) {
        this.replyimgurls = replyimgurls;
    }

    public void setReplytime(String replytime) {
        this.replytime = replytime;
    }

    public void setReplyuid(String replyuid) {
        this.replyuid = replyuid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
