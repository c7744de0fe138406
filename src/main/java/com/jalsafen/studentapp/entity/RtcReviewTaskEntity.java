/*
 * Holds one task record in nineteen fields, covering the task, its class, playback strings,
 * timing, three int fields, and the student and teacher ids along with the nested StuInfoBean and
 * TeacherInfoBean profiles. Each accessor reads or writes only its own field. Nothing derives one
 * value from another or checks values against each other.
 */
package com.jalsafen.studentapp.entity;

public class RtcReviewTaskEntity {

    /**
     * aliyunplayurl : aliyunplayurl
     * baijiaplayback : baijiaplayback
     * bjroomid : bjroomid
     * cansub : 0
     * classid : classid
     * classname : classname
     * commenttext : commenttext
     * isselfsub : 1
     * isstart : 1
     * playbacktype : playbacktype
     * playbackurl : playbackurl
     * showtime : showtime
     * starttime : starttime
     * stuinfo : {"avatar":"avatar","nickname":"nickname","uid":"uid"}
     * stuuid : stuuid
     * taskid : taskid
     * tasktitle : tasktitle
     * teacherinfo : {"avatar":"avatar","nickname":"nickname","uid":"uid"}
     * teacheruid : teacheruid
     */

    private String aliyunplayurl;
    /**
     * aliyunplayurl, baijiaplayback, bjroomid, playbacktype and playbackurl are independent
     * Strings; the class does not choose among them, so any choice made from playbacktype happens
     * in the caller.
     */
    private String baijiaplayback;
    private String bjroomid;
    /**
     * cansub, isselfsub and isstart are ints rather than booleans, and all of them read 0 until
     * set, so a field that was never set also reports 0.
     */
    private int cansub;
    private String classid;
    private String classname;
    private String commenttext;
    private int isselfsub;
    private int isstart;
    private String playbacktype;
    private String playbackurl;
    /**
     * showtime and starttime are kept as Strings exactly as set; nothing here parses or compares
     * them.
     */
    private String showtime;
    private String starttime;
    /**
     * The class does not compare stuuid with the uid inside stuinfo, or teacheruid with the uid
     * inside teacherinfo, so each pair can differ when set separately.
     */
    private StuInfoBean stuinfo;
    private String stuuid;
    /**
     * taskid, tasktitle, classid and classname are plain Strings with no format checks, and each
     * setter just replaces the old value.
     */
    private String taskid;
    private String tasktitle;
    private TeacherInfoBean teacherinfo;
    private String teacheruid;

    public String getAliyunplayurl() {
        return aliyunplayurl;
    }

    public void setAliyunplayurl(String aliyunplayurl) {
        this.aliyunplayurl = aliyunplayurl;
    }

    public String getBaijiaplayback() {
        return baijiaplayback;
    }

    public void setBaijiaplayback(String baijiaplayback) {
        this.baijiaplayback = baijiaplayback;
    }

    public String getBjroomid() {
        return bjroomid;
    }

    public void setBjroomid(String bjroomid) {
        this.bjroomid = bjroomid;
    }

    public int getCansub() {
        return cansub;
    }

    public void setCansub(int cansub) {
        this.cansub = cansub;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getCommenttext() {
        return commenttext;
    }

    public void setCommenttext(String commenttext) {
        this.commenttext = commenttext;
    }

    public int getIsselfsub() {
        return isselfsub;
    }

    public void setIsselfsub(int isselfsub) {
        this.isselfsub = isselfsub;
    }

    public int getIsstart() {
        return isstart;
    }

    public void setIsstart(int isstart) {
        this.isstart = isstart;
    }

    public String getPlaybacktype() {
        return playbacktype;
    }

    public void setPlaybacktype(String playbacktype) {
        this.playbacktype = playbacktype;
    }

    public String getPlaybackurl() {
        return playbackurl;
    }

    public void setPlaybackurl(String playbackurl) {
        this.playbackurl = playbackurl;
    }

    public String getShowtime() {
        return showtime;
    }

    public void setShowtime(String showtime) {
        this.showtime = showtime;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    /**
     * getStuinfo returns null until setStuinfo is called, so chaining getStuinfo().getNickname()
     * needs a null check first.
     */
    public StuInfoBean getStuinfo() {
        return stuinfo;
    }

    public void setStuinfo(StuInfoBean stuinfo) {
        this.stuinfo = stuinfo;
    }

    public String getStuuid() {
        return stuuid;
    }

    public void setStuuid(String stuuid) {
        this.stuuid = stuuid;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public String getTasktitle() {
        return tasktitle;
    }

    public void setTasktitle(String tasktitle) {
        this.tasktitle = tasktitle;
    }

    /**
     * getTeacherinfo returns the stored object itself, or null when setTeacherinfo has not been
     * called.
     */
    public TeacherInfoBean getTeacherinfo() {
        return teacherinfo;
    }

    public void setTeacherinfo(TeacherInfoBean teacherinfo) {
        this.teacherinfo = teacherinfo;
    }

    public String getTeacheruid() {
        return teacheruid;
    }

    public void setTeacheruid(String teacheruid) {
        this.teacheruid = teacheruid;
    }

    /**
     * StuInfoBean is a static nested class holding avatar, nickname and uid strings, and it can be
     * built without an outer RtcReviewTaskEntity instance.
     */
    public static class StuInfoBean {
        /**
         * avatar : avatar
         * nickname : nickname
         * uid : uid
         */

        private String avatar;
        private String nickname;
        private String uid;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * TeacherInfoBean has the same three fields and accessors as StuInfoBean but is a separate
     * type, so an instance of one cannot be passed where the other is expected.
     */
    public static class TeacherInfoBean {
        /**
         * avatar : avatar
         * nickname : nickname
         * uid : uid
         */

        private String avatar;
        private String nickname;
        private String uid;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
