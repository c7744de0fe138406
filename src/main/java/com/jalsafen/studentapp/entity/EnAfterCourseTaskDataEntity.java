/*
 * Carries the payload of one task: several text fields, question and answer strings, a picture
 * URL, a voice URL, string lists and a list of EnAfterChoiceOptionsEntity options.
 * EnAfterCourseTaskEntity holds it as its qdata field, and both classes implement Serializable.
 * Every member is a plain getter or setter with no validation. A field that the source does not
 * fill stays null, or 0 for the int.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes a default one from the class layout. Adding,
 * removing or retyping a field makes earlier serialized instances fail to read back.
 */
public class EnAfterCourseTaskDataEntity implements Serializable {
    private String content;
    private String finishtips;
    private String answer;
    private String question;
    private String picurl;
    private List<String> options;
    /**
     * This is an int, not a boolean. It is 0 until set, and the class gives no meaning to any
     * other value.
     */
    private int ismultiplechoice;
    private List<String> questionshow;
    private List<String> encontentlist;
    private String encontent;
    private String cncontent;
    private String voiceurl;
    private List<String> randword;
    /**
     * Every list field is kept by reference. Anything done to a list returned by a getter
     * therefore changes this object too.
     */
    private List<EnAfterChoiceOptionsEntity> choiceoptions;

    public String getAnswer() {
        return answer;
    }

    public List<EnAfterChoiceOptionsEntity> getChoiceoptions() {
        return choiceoptions;
    }

    public String getCncontent() {
        return cncontent;
    }

    public String getContent() {
        return content;
    }

    public String getEncontent() {
        return encontent;
    }

    public List<String> getEncontentlist() {
        return encontentlist;
    }

    public String getFinishtips() {
        return finishtips;
    }

    public int getIsmultiplechoice() {
        return ismultiplechoice;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getQuestion() {
        return question;
    }

    public List<String> getQuestionshow() {
        return questionshow;
    }

    public List<String> getRandword() {
        return randword;
    }

    public String getVoiceurl() {
        return voiceurl;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setChoiceoptions(List<EnAfterChoiceOptionsEntity> choiceoptions) {
        this.choiceoptions = choiceoptions;
    }

    public void setCncontent(String cncontent) {
        this.cncontent = cncontent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEncontent(String encontent) {
        this.encontent = encontent;
    }

    public void setEncontentlist(List<String> encontentlist) {
        this.encontentlist = encontentlist;
    }

    public void setFinishtips(String finishtips) {
        this.finishtips = finishtips;
    }

    public void setIsmultiplechoice(int ismultiplechoice) {
        this.ismultiplechoice = ismultiplechoice;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionshow(List<String> questionshow) {
        this.questionshow = questionshow;
    }

    public void setRandword(List<String> randword) {
        this.randword = randword;
    }

    public void setVoiceurl(String voiceurl) {
        this.voiceurl = voiceurl;
    }
}
