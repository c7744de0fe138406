/*
 * Holds the result of creating a chat session: four scalar fields and two typed lists, each with a
 * plain getter and setter. limittimes is the only int and defaults to 0; everything else is null
 * until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class CreateEnChatNewSessionResEntity {
    private String avatar;
    private String dialoguetitle;
    /**
     * Both list setters keep the caller's List reference, and the getters return it unchanged.
     * Empty and absent are different states here: null until set, or whatever list, possibly
     * empty, was passed in.
     */
    private List<EnChatExampleEntity> examplelist;
    private int limittimes;
    private List<EnChatSceneEntity> scenelist;
    private String sessionid;

    public String getAvatar() {
        return avatar;
    }

    public String getDialoguetitle() {
        return dialoguetitle;
    }

    public List<EnChatExampleEntity> getExamplelist() {
        return examplelist;
    }

    public int getLimittimes() {
        return limittimes;
    }

    public List<EnChatSceneEntity> getScenelist() {
        return scenelist;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDialoguetitle(String dialoguetitle) {
        this.dialoguetitle = dialoguetitle;
    }

    public void setExamplelist(List<EnChatExampleEntity> examplelist) {
        this.examplelist = examplelist;
    }

    public void setLimittimes(int limittimes) {
        this.limittimes = limittimes;
    }

    public void setScenelist(List<EnChatSceneEntity> scenelist) {
        this.scenelist = scenelist;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
