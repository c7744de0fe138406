/*
 * Holds one course review record as nineteen fields plus two nested beans for the student and the
 * teacher, each with three String fields. Only cansub, isselfsub and isstart are ints, defaulting
 * to 0; the rest are Strings, and the beans are objects that stay null until set. The class does
 * nothing but store and return values. It does not pick among its several URL fields or relate the
 * flat uid fields to the beans.
 */
package com.jalsafen.studentapp.entity;

public class CourseReviewEntity {
    private String aliyunplayurl;
    private String baijiaplayback;
    private String bjroomid;
    private int cansub;
    /**
     * classid is a String here but an int in CourseMsgEntity. Matching records across the two
     * classes needs a conversion, for example String.valueOf on the int side.
     */
    private String classid;
    private String classname;
    private String commenttext;
    private int isselfsub;
    private int isstart;
    /**
     * playbacktype is stored alongside aliyunplayurl, baijiaplayback and playbackurl. No method
     * here uses it to choose one of them, so any choice is made by the caller.
     */
    private String playbacktype;
    private String playbackurl;
    private String showtime;
    private String starttime;
    /**
     * stuinfo carries its own uid, and stuuid below is a separate field. Setting one never updates
     * the other, and the same holds for teacherinfo and teacheruid.
     */
    private StuInfoBean stuinfo;
    private String stuuid;
    private String taskid;
    private String tasktitle;
    private TeacherInfoBean teacherinfo;
    private String teacheruid;

    public String getAliyunplayurl() {
        return aliyunplayurl;
    }

    public String getBaijiaplayback() {
        return baijiaplayback;
    }

    public String getBjroomid() {
        return bjroomid;
    }

    public int getCansub() {
        return cansub;
    }

    public String getClassid() {
        return classid;
    }

    public String getClassname() {
        return classname;
    }

    public String getCommenttext() {
        return commenttext;
    }

    public int getIsselfsub() {
        return isselfsub;
    }

    public int getIsstart() {
        return isstart;
    }

    public String getPlaybacktype() {
        return playbacktype;
    }

    public String getPlaybackurl() {
        return playbackurl;
    }

    public String getShowtime() {
        return showtime;
    }

    public String getStarttime() {
        return starttime;
    }

    public StuInfoBean getStuinfo() {
        return stuinfo;
    }

    public String getStuuid() {
        return stuuid;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getTasktitle() {
        return tasktitle;
    }

    public TeacherInfoBean getTeacherinfo() {
        return teacherinfo;
    }

    public String getTeacheruid() {
        return teacheruid;
    }

    public void setAliyunplayurl(String aliyunplayurl) {
        this.aliyunplayurl = aliyunplayurl;
    }

    public void setBaijiaplayback(String baijiaplayback) {
        this.baijiaplayback = baijiaplayback;
    }

    public void setBjroomid(String bjroomid) {
        this.bjroomid = bjroomid;
    }

    public void setCansub(int cansub) {
        this.cansub = cansub;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setCommenttext(String commenttext) {
        this.commenttext = commenttext;
    }

    public void setIsselfsub(int isselfsub) {
        this.isselfsub = isselfsub;
    }

    public void setIsstart(int isstart) {
        this.isstart = isstart;
    }

    public void setPlaybacktype(String playbacktype) {
        this.playbacktype = playbacktype;
    }

    public void setPlaybackurl(String playbackurl) {
        this.playbackurl = playbackurl;
    }

    public void setShowtime(String showtime) {
        this.showtime = showtime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStuinfo(StuInfoBean stuinfo) {
        this.stuinfo = stuinfo;
    }

    public void setStuuid(String stuuid) {
        this.stuuid = stuuid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public void setTasktitle(String tasktitle) {
        this.tasktitle = tasktitle;
    }

    public void setTeacherinfo(TeacherInfoBean teacherinfo) {
        this.teacherinfo = teacherinfo;
    }

    public void setTeacheruid(String teacheruid) {
        this.teacheruid = teacheruid;
    }

    /**
     * StuInfoBean and TeacherInfoBean have identical fields but are distinct types. A StuInfoBean
     * cannot be passed to setTeacherinfo, and one cannot be converted to the other without copying
     * fields.
     */
    public static class StuInfoBean {
        private String avatar;
        private String nickname;
        private String uid;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    public static class TeacherInfoBean {
        private String avatar;
        private String nickname;
        private String uid;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
