/*
 * Holds four strings for one chat dialogue record, uid, sessionid, title and ctime, each set and
 * read back unchanged.
 */
package com.jalsafen.studentapp.entity;

public class EnChatDialogueEntity {
    private String uid;
    private String sessionid;
    private String title;
    /**
     * Kept as a String, so comparing records by it is textual unless the caller parses it first.
     */
    private String ctime;

    public String getCtime() {
        return ctime;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
