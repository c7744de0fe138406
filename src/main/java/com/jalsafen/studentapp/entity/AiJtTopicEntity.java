/*
 * Holds five strings for one topic entry: jtqid, percent, topic text and two picture fields, each
 * with a plain getter and setter and no checks.
 */
package com.jalsafen.studentapp.entity;

public class AiJtTopicEntity {
    private String jtqid;
    /**
     * percent is text, not a number; parse it before comparing, since string order puts "9" after
     * "10".
     */
    private String percent;
    private String qtypeinbookpic;
    private String topic;
    private String topicpic;

    public String getJtqid() {
        return jtqid;
    }

    public String getPercent() {
        return percent;
    }

    public String getQtypeinbookpic() {
        return qtypeinbookpic;
    }

    public String getTopic() {
        return topic;
    }

    public String getTopicpic() {
        return topicpic;
    }

    public void setJtqid(String jtqid) {
        this.jtqid = jtqid;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setQtypeinbookpic(String qtypeinbookpic) {
        this.qtypeinbookpic = qtypeinbookpic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTopicpic(String topicpic) {
        this.topicpic = topicpic;
    }
}
