/*
 * Holds a response with ocrpicurl and ocrtext strings, an isrunocr int and a list of
 * AiJtTopicEntity in topiclist; the accessors only read or write fields and keep no link between
 * them.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class Pic2TopicListResEntity {

    /**
     * isrunocr defaults to 0, and nothing here ties ocrpicurl or ocrtext to its value.
     */
    private int isrunocr;
    private String ocrpicurl;
    private String ocrtext;
    private List<AiJtTopicEntity> topiclist;

    public int getIsrunocr() {
        return isrunocr;
    }

    public void setIsrunocr(int isrunocr) {
        this.isrunocr = isrunocr;
    }

    public String getOcrpicurl() {
        return ocrpicurl;
    }

    public void setOcrpicurl(String ocrpicurl) {
        this.ocrpicurl = ocrpicurl;
    }

    public String getOcrtext() {
        return ocrtext;
    }

    public void setOcrtext(String ocrtext) {
        this.ocrtext = ocrtext;
    }

    public List<AiJtTopicEntity> getTopiclist() {
        return topiclist;
    }

    public void setTopiclist(List<AiJtTopicEntity> topiclist) {
        this.topiclist = topiclist;
    }
}
