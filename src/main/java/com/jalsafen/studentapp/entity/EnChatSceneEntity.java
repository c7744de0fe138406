/*
 * Describes one chat scene using only eight String fields, with no numeric or date type even for
 * atime. Getters and setters pass values through without checks, so a field absent from the source
 * stays null and callers must handle that.
 */
package com.jalsafen.studentapp.entity;

public class EnChatSceneEntity {
    private String airoleset;
    /**
     * Because this is stored as text, any time arithmetic or ordering needs the caller to parse it
     * first.
     */
    private String atime;
    private String beginsys;
    private String icon;
    private String scenedesc;
    /**
     * The class does not override equals or hashCode. Two instances with the same sceneid are
     * therefore distinct objects to collections.
     */
    private String sceneid;
    private String scenetitle;
    private String userroleset;

    public String getAiroleset() {
        return airoleset;
    }

    public String getAtime() {
        return atime;
    }

    public String getBeginsys() {
        return beginsys;
    }

    public String getIcon() {
        return icon;
    }

    public String getScenedesc() {
        return scenedesc;
    }

    public String getSceneid() {
        return sceneid;
    }

    public String getScenetitle() {
        return scenetitle;
    }

    public String getUserroleset() {
        return userroleset;
    }

    public void setAiroleset(String airoleset) {
        this.airoleset = airoleset;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public void setBeginsys(String beginsys) {
        this.beginsys = beginsys;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setScenedesc(String scenedesc) {
        this.scenedesc = scenedesc;
    }

    public void setSceneid(String sceneid) {
        this.sceneid = sceneid;
    }

    public void setScenetitle(String scenetitle) {
        this.scenetitle = scenetitle;
    }

    public void setUserroleset(String userroleset) {
        this.userroleset = userroleset;
    }
}
