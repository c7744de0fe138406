/*
 * Read-only index reply: title, avatar and session id strings, a system scene list and a user
 * scene list, and four int switches. Each int defaults to 0 and each list to null when missing, so
 * callers must not assume either list exists.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetEnChatIndexResEntity {
    private int useh5page;
    private String dialoguetitle;
    private String avatar;
    private String sessionid;
    /**
     * Both scene lists share one item type, so only the list an item came from separates system
     * scenes from user scenes.
     */
    private List<EnChatSceneEntity> sysscenelist;
    private List<EnChatSceneEntity> userscenelist;
    private int showhistory;
    private int showspeechhelper;
    private int isshowvoiceset;

    public String getAvatar() {
        return avatar;
    }

    public String getDialoguetitle() {
        return dialoguetitle;
    }

    public int getIsshowvoiceset() {
        return isshowvoiceset;
    }

    public String getSessionid() {
        return sessionid;
    }

    public int getShowhistory() {
        return showhistory;
    }

    public int getShowspeechhelper() {
        return showspeechhelper;
    }

    public List<EnChatSceneEntity> getSysscenelist() {
        return sysscenelist;
    }

    public int getUseh5page() {
        return useh5page;
    }

    public List<EnChatSceneEntity> getUserscenelist() {
        return userscenelist;
    }
}
