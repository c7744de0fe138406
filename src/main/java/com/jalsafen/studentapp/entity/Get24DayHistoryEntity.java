/*
 * Holds one history record of the 24 game: an id, a uid, an stime, a dlevel, a topic, an answer, a
 * usetime and an isopen flag. Only isopen is an int, so when unset it reads 0, while each unset
 * string reads null.
 */
package com.jalsafen.studentapp.entity;

//获取24算历史返回信息
public class Get24DayHistoryEntity {
    /**
     * isopen
     * id
     * stime
     * dlevel
     * topic
     * uid
     * usetime
     * answer
     */

    private int isopen;
    private String id;
    private String stime;
    private String dlevel;
    /**
     * usetime is a String even though it measures time, so sorting these values as text puts "10"
     * before "9"; parse them first.
     */
    private String usetime;
    private String topic;
    private String answer;
    private String uid;

    public String getAnswer() {
        return answer;
    }

    public String getDlevel() {
        return dlevel;
    }

    public String getId() {
        return id;
    }

    public int getIsopen() {
        return isopen;
    }

    public String getStime() {
        return stime;
    }

    public String getTopic() {
        return topic;
    }

    public String getUid() {
        return uid;
    }

    public String getUsetime() {
        return usetime;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setDlevel(String dlevel) {
        this.dlevel = dlevel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsetime(String usetime) {
        this.usetime = usetime;
    }
}
