/*
 * Holds one homework entry with its content, due date, id, teacher and a nested StateBean in
 * state; neither the outer class nor StateBean does more than store and return values.
 */
package com.jalsafen.studentapp.entity;

public class PlanDayTaskHomeworkEntity {

    /**
     * content : content
     * due_date : due_date
     * id : id
     * state : {"label":"label","state":"state","can_edit":true,"can_submit":true}
     * teacher : teacher
     */

    private String content;
    private String due_date;
    private String id;
    /**
     * state is null until setState is called, so calling getState().getLabel() on an entity whose
     * setter never ran throws NullPointerException.
     */
    private StateBean state;
    private String teacher;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public StateBean getState() {
        return state;
    }

    public void setState(StateBean state) {
        this.state = state;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    /**
     * StateBean is a static nested class, so it can be created without an outer
     * PlanDayTaskHomeworkEntity instance; it holds label and state strings plus the can_edit and
     * can_submit booleans.
     */
    public static class StateBean {
        /**
         * label : label
         * state : state
         * can_edit : true
         * can_submit : true
         */

        private String label;
        private String state;
        /**
         * can_edit and can_submit default to false when never set, and their getters use the is
         * prefix, giving isCan_edit and isCan_submit.
         */
        private boolean can_edit;
        private boolean can_submit;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public boolean isCan_edit() {
            return can_edit;
        }

        public void setCan_edit(boolean can_edit) {
            this.can_edit = can_edit;
        }

        public boolean isCan_submit() {
            return can_submit;
        }

        public void setCan_submit(boolean can_submit) {
            this.can_submit = can_submit;
        }
    }
}
