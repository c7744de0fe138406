/*
 * Holds an evaluation record: image strings, a numeric score with a separate text form, free text,
 * an evaluator uid, a nested user bean and a list of voice entities. Getters and setters pass the
 * same references through, so a list taken from a getter is the live list stored here. evalscore
 * and evalscoretext are set independently, and nothing keeps them in step.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class ClockJobEvalEntity {

    private List<String> evalimgs;
    private int evalscore;
    private String evalscoretext;
    private String evaltext;
    private String evaluid;
    /**
     * evaluid is stored apart from evaluserinfo.uid, and nothing checks that the two match.
     */
    private EvalUserInfoBean evaluserinfo;
    private List<VodDoubtVoiceEntity> evalvoicelist;

    public List<String> getEvalimgs() {
        return evalimgs;
    }

    public int getEvalscore() {
        return evalscore;
    }

    public String getEvalscoretext() {
        return evalscoretext;
    }

    public String getEvaltext() {
        return evaltext;
    }

    public String getEvaluid() {
        return evaluid;
    }

    public EvalUserInfoBean getEvaluserinfo() {
        return evaluserinfo;
    }

    public List<VodDoubtVoiceEntity> getEvalvoicelist() {
        return evalvoicelist;
    }

    public void setEvalimgs(List<String> evalimgs) {
        this.evalimgs = evalimgs;
    }

    public void setEvalscore(int evalscore) {
        this.evalscore = evalscore;
    }

    public void setEvalscoretext(String evalscoretext) {
        this.evalscoretext = evalscoretext;
    }

    public void setEvaltext(String evaltext) {
        this.evaltext = evaltext;
    }

    public void setEvaluid(String evaluid) {
        this.evaluid = evaluid;
    }

    public void setEvaluserinfo(EvalUserInfoBean evaluserinfo) {
        this.evaluserinfo = evaluserinfo;
    }

    public void setEvalvoicelist(List<VodDoubtVoiceEntity> evalvoicelist) {
        this.evalvoicelist = evalvoicelist;
    }

    /**
     * Static nested holder with the same three string fields as
     * ClockJobAnswerEntity.AnswerUserInfoBean, but a distinct type, so an instance of one cannot
     * be assigned to the other.
     */
    public static class EvalUserInfoBean {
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
