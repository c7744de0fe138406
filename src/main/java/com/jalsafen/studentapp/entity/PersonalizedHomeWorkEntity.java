/*
 * Describes one personalized homework: content, teacher, due date, an overdue flag, an image
 * limit, attached files, linked questions, an edit/submit state object and a list of grading
 * rounds. The fields are independent values and none is checked against another, so limits and
 * state must be enforced by the code that uses them.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * 个性化作业实体类
 */
public class PersonalizedHomeWorkEntity {

    private String content;
    private String due_date;
    private String id;
    /**
     * Defaults to 0; this class does not compare it with the files list or with any round's image
     * count.
     */
    private int max_images;
    private boolean overdue;
    /**
     * Uses the same questions type as the plan day task entity.
     */
    private PlanDayTaskQuestionsEntity questions;
    private StateBean state;
    private String teacher;
    private List<PersonalizedHomeWorkFileEntity> files;
    /**
     * Rounds are kept in the order given; nothing here sorts them by round number.
     */
    private List<PersonalizedHomeWorkRoundEntity> rounds; //批改记录

    public String getContent() {
        return content;
    }

    public String getDue_date() {
        return due_date;
    }

    public List<PersonalizedHomeWorkFileEntity> getFiles() {
        return files;
    }

    public String getId() {
        return id;
    }

    public int getMax_images() {
        return max_images;
    }


    public PlanDayTaskQuestionsEntity getQuestions() {
        return questions;
    }

    public List<PersonalizedHomeWorkRoundEntity> getRounds() {
        return rounds;
    }

    public StateBean getState() {
        return state;
    }

    public String getTeacher() {
        return teacher;
    }

    public boolean isOverdue() {
        return overdue;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public void setFiles(List<PersonalizedHomeWorkFileEntity> files) {
        this.files = files;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMax_images(int max_images) {
        this.max_images = max_images;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }

    public void setQuestions(PlanDayTaskQuestionsEntity questions) {
        this.questions = questions;
    }

    public void setRounds(List<PersonalizedHomeWorkRoundEntity> rounds) {
        this.rounds = rounds;
    }

    public void setState(StateBean state) {
        this.state = state;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }


    /**
     * A nested static type, so it can be created without an outer homework instance; it holds two
     * permission booleans and two strings.
     */
    public static class StateBean {

        /**
         * Both permissions default to false and are independent, so can_submit can be true while
         * can_edit is false.
         */
        private boolean can_edit; //可修改
        private boolean can_submit; //可提交
        private String label;
        private String state;

        public String getLabel() {
            return label;
        }

        public String getState() {
            return state;
        }

        public boolean isCan_edit() {
            return can_edit;
        }

        public boolean isCan_submit() {
            return can_submit;
        }

        public void setCan_edit(boolean can_edit) {
            this.can_edit = can_edit;
        }

        public void setCan_submit(boolean can_submit) {
            this.can_submit = can_submit;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
