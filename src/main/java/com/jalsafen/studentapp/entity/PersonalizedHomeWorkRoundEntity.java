/*
 * Describes one grading round of a personalized homework: the student's submitted content and
 * images, the submit time, the teacher's comment, comment images, verdict, grader name and grading
 * time, plus round labels, a status and an overdue flag. All values are stored as given with plain
 * accessors.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * 个性化作业 批改实体类，可以有多次批改
 */
public class PersonalizedHomeWorkRoundEntity {
    private String comment;
    /**
     * Kept apart from images; the two lists are independent references, so replacing one leaves
     * the other untouched.
     */
    private List<String> comment_images; //老师批改图片
    private String content;
    private String grade_time; //批改时间
    private String grader_name; //老师姓名
    private String id;
    private List<String> images; //学生上传的图片
    /**
     * A per-round overdue flag, separate from the homework's own overdue field.
     */
    private boolean overdue;
    /**
     * The round number is a String, so comparing rounds as text puts "10" before "2" unless it is
     * parsed.
     */
    private String round; //第几次批改
    /**
     * Display text stored separately from round; neither setter updates the other.
     */
    private String round_text;
    /**
     * Status is a String, not a boolean, and stays null until set.
     */
    private String status; //是否批改了
    /**
     * submit_time and grade_time are raw strings; no ordering between them is checked.
     */
    private String submit_time;
    private String verdict; //批改结果文字

    public String getComment() {
        return comment;
    }

    public List<String> getComment_images() {
        return comment_images;
    }

    public String getContent() {
        return content;
    }

    public String getGrade_time() {
        return grade_time;
    }

    public String getGrader_name() {
        return grader_name;
    }

    public String getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public String getRound() {
        return round;
    }

    public String getRound_text() {
        return round_text;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmit_time() {
        return submit_time;
    }

    public String getVerdict() {
        return verdict;
    }

    public boolean isOverdue() {
        return overdue;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setComment_images(List<String> comment_images) {
        this.comment_images = comment_images;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGrade_time(String grade_time) {
        this.grade_time = grade_time;
    }

    public void setGrader_name(String grader_name) {
        this.grader_name = grader_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public void setRound_text(String round_text) {
        this.round_text = round_text;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubmit_time(String submit_time) {
        this.submit_time = submit_time;
    }

    public void setVerdict(String verdict) {
        this.verdict = verdict;
    }
}
