/*
 * Holds one task as a flat record: ids, time, room id, image URLs, task text, grade and subject
 * pairs, status ints, and two nested person records for the teacher and the user. Nothing links
 * the nested records to the top-level ids, so uid and teacheruid are kept apart from userinfo.uid
 * and teacherinfo.uid. Every getter returns its field unchanged and every setter overwrites it,
 * with no validation or defaults.
 */
package com.jalsafen.studentapp.entity;

public class DiDiIngTaskInfoEntity {

    /**
     * Top-level user id; independent of userinfo, so updating one leaves the other as it was.
     */
    private String uid;
    private String taskid;
    private String ctime;
    private String bjroomid;
    private String scanimgurl;
    /**
     * Null until setTeacherinfo is called, so a chained call such as
     * getTeacherinfo().getNickname() needs a null check first.
     */
    private TeacherInfo teacherinfo;
    /**
     * Status and thinking flags are ints whose values this class does not define; both read 0 on a
     * fresh instance.
     */
    private int taskstatus;
    private int isthinking;
    private String imgurl;
    private UserInfo userinfo;
    private String tasktext;
    private String gradeid;
    private String gradename;
    private String subjectid;
    private String subjectname;
    /**
     * Separate copy of the teacher id; a task can hold a teacheruid while teacherinfo is still
     * null.
     */
    private String teacheruid;
    public String getUid() {
        return uid;
    }

    public String getBjroomid() {
        return bjroomid;
    }

    public String getCtime() {
        return ctime;
    }

    public String getGradeid() {
        return gradeid;
    }

    public String getGradename() {
        return gradename;
    }

    public String getImgurl() {
        return imgurl;
    }

    public int getIsthinking() {
        return isthinking;
    }

    public String getScanimgurl() {
        return scanimgurl;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public TeacherInfo getTeacherinfo() {
        return teacherinfo;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getTasktext() {
        return tasktext;
    }

    public int getTaskstatus() {
        return taskstatus;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public String getTeacheruid() {
        return teacheruid;
    }

    public void setBjroomid(String bjroomid) {
        this.bjroomid = bjroomid;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public void setGradename(String gradename) {
        this.gradename = gradename;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setIsthinking(int isthinking) {
        this.isthinking = isthinking;
    }

    public void setScanimgurl(String scanimgurl) {
        this.scanimgurl = scanimgurl;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public void setTeacherinfo(TeacherInfo teacherinfo) {
        this.teacherinfo = teacherinfo;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public void setTasktext(String tasktext) {
        this.tasktext = tasktext;
    }

    public void setTaskstatus(int taskstatus) {
        this.taskstatus = taskstatus;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTeacheruid(String teacheruid) {
        this.teacheruid = teacheruid;
    }

    /**
     * Nested static type for the teacher; it has the same three fields as UserInfo but is a
     * distinct type, so one cannot be assigned to the other.
     */
    public static class TeacherInfo {

        private String uid;
        private String nickname;
        private String avatar;

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * The parameter is named teacheruid, but the value is stored in this record's uid field.
         */
        public void setUid(String teacheruid) {
            this.uid = teacheruid;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * Nested static type for the user; because it is static it can be built without an outer
     * instance.
     */
    public static class UserInfo {

        private String uid;
        private String nickname;
        private String avatar;

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
