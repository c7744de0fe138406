/*
 * Holds one answer record: a time string, a nested user bean, a text string, and two lists of
 * media and voice entities. Setters store the given references as they are and getters hand back
 * the same objects, so a caller that changes a returned list changes this record too. Nothing is
 * validated, and every field stays null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class ClockJobAnswerEntity {
    private String answertime;
    private AnswerUserInfoBean answeruserinfo;
    private String contenttext;
    private List<CourseClockMediaEntity> imgandvideos;
    private List<VodDoubtVoiceEntity> voicelist;

    public String getAnswertime() {
        return answertime;
    }

    public AnswerUserInfoBean getAnsweruserinfo() {
        return answeruserinfo;
    }

    public String getContenttext() {
        return contenttext;
    }

    public List<CourseClockMediaEntity> getImgandvideos() {
        return imgandvideos;
    }

    public List<VodDoubtVoiceEntity> getVoicelist() {
        return voicelist;
    }

    public void setAnswertime(String answertime) {
        this.answertime = answertime;
    }

    public void setAnsweruserinfo(AnswerUserInfoBean answeruserinfo) {
        this.answeruserinfo = answeruserinfo;
    }

    public void setContenttext(String contenttext) {
        this.contenttext = contenttext;
    }

    public void setImgandvideos(List<CourseClockMediaEntity> imgandvideos) {
        this.imgandvideos = imgandvideos;
    }

    public void setVoicelist(List<VodDoubtVoiceEntity> voicelist) {
        this.voicelist = voicelist;
    }

    /**
     * Static nested holder for three strings, avatar, nickname and uid; being static, it can be
     * created without an outer ClockJobAnswerEntity.
     */
    public static class AnswerUserInfoBean {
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
