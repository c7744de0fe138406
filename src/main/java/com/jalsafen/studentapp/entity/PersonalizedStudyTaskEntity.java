/*
 * Holds one study task as mutable state: scalar task details, a nested PersonalizedHomeWorkEntity
 * in homework and a list of PersonalizedLessonsEntity in lessons, so a task, its homework and its
 * lessons form one object tree. Every accessor only reads or writes its own field. Nothing here
 * computes finishper from finishlessons and total, or checks that has_homework agrees with
 * homework being non-null.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class PersonalizedStudyTaskEntity {

    /**
     * due_date : due_date
     * finishlessons : 1
     * finishper : 1
     * grade : grade
     * has_homework : true
     * homework : {}
     * id : id
     * lessons : [{}]
     * message : message
     * overdue : true
     * pushed_at : pushed_at
     * subject : subject
     * teacher_name : teacher_name
     * title : title
     * total : 1
     */

    private String due_date;
    /**
     * finishlessons, finishper and total are separate ints that default to 0; the class keeps no
     * relation between them, so a caller that changes one must set the others itself.
     */
    private int finishlessons;
    private int finishper;
    private String grade;
    /**
     * has_homework and overdue default to false when never set, while homework stays null until
     * setHomework, and the two homework fields are stored and read independently.
     */
    private boolean has_homework;
    private PersonalizedHomeWorkEntity homework;
    private String id;
    private String message;
    private boolean overdue;
    private String pushed_at;
    private String subject;
    private String teacher_name;
    private String title;
    private int total;
    /**
     * lessons keeps the list reference given to setLessons, and getLessons returns that same list,
     * so adding or removing lessons through it changes this task.
     */
    private List<PersonalizedLessonsEntity> lessons;

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public int getFinishlessons() {
        return finishlessons;
    }

    public void setFinishlessons(int finishlessons) {
        this.finishlessons = finishlessons;
    }

    public int getFinishper() {
        return finishper;
    }

    public void setFinishper(int finishper) {
        this.finishper = finishper;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public boolean isHas_homework() {
        return has_homework;
    }

    public void setHas_homework(boolean has_homework) {
        this.has_homework = has_homework;
    }

    public PersonalizedHomeWorkEntity getHomework() {
        return homework;
    }

    public void setHomework(PersonalizedHomeWorkEntity homework) {
        this.homework = homework;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isOverdue() {
        return overdue;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }

    public String getPushed_at() {
        return pushed_at;
    }

    public void setPushed_at(String pushed_at) {
        this.pushed_at = pushed_at;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<PersonalizedLessonsEntity> getLessons() {
        return lessons;
    }

    public void setLessons(List<PersonalizedLessonsEntity> lessons) {
        this.lessons = lessons;
    }
}
