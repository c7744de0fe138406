/*
 * Describes one task within a plan day: an id, a kind code and its label, a sequence, titles, a
 * tip, estimated minutes, a done flag, and three nested payloads for courseware, homework and
 * questions. Nothing here ties which payload is filled to the kind value, so callers must
 * null-check whichever payload they read.
 */
package com.jalsafen.studentapp.entity;

/**
 * 个性化计划 计划子任务实体类
 */
public class PersonalPlanDayTaskEntity {
    private PlanDayTaskCoursewareEntity courseware;
    private PlanDayTaskHomeworkEntity homework;
    private String id;
    private String kind;//任务类型
    /**
     * Label text is stored apart from kind; updating one leaves the other unchanged.
     */
    private String kind_text;
    private int minutes; //预计完成时间(分钟)
    /**
     * Defaults to false; this boolean is per task, while the parent day keeps its own done flag
     * that is not computed from these.
     */
    private boolean done;
    private PlanDayTaskQuestionsEntity questions;
    /**
     * The order is held as a String, so sorting by it as text puts "10" before "9".
     */
    private String seq;
    private String tip;  //老师推荐
    private String title;  //左侧标题

    public PlanDayTaskCoursewareEntity getCourseware() {
        return courseware;
    }

    public PlanDayTaskHomeworkEntity getHomework() {
        return homework;
    }

    public String getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    public String getKind_text() {
        return kind_text;
    }

    public int getMinutes() {
        return minutes;
    }

    public PlanDayTaskQuestionsEntity getQuestions() {
        return questions;
    }

    public String getSeq() {
        return seq;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDone() {
        return done;
    }

    public void setCourseware(PlanDayTaskCoursewareEntity courseware) {
        this.courseware = courseware;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public void setHomework(PlanDayTaskHomeworkEntity homework) {
        this.homework = homework;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setKind_text(String kind_text) {
        this.kind_text = kind_text;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setQuestions(PlanDayTaskQuestionsEntity questions) {
        this.questions = questions;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
