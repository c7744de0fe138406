/*
 * Groups three string values returned together: classid, livecoursetopicid and onlinebeattopic.
 */
package com.jalsafen.studentapp.entity;

public class GetCourseClassIdResEntity {

    /**
     * All three are plain strings with no parsing or validation, so any of them may be null or
     * empty when read.
     */
    private String classid;
    private String livecoursetopicid;
    private String onlinebeattopic;

    public String getClassid() {
        return classid;
    }

    public String getLivecoursetopicid() {
        return livecoursetopicid;
    }

    public String getOnlinebeattopic() {
        return onlinebeattopic;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setLivecoursetopicid(String livecoursetopicid) {
        this.livecoursetopicid = livecoursetopicid;
    }

    public void setOnlinebeattopic(String onlinebeattopic) {
        this.onlinebeattopic = onlinebeattopic;
    }
}
