/*
 * Records one multi-turn dialogue's header: creation time, dialogue id, title and owning user id,
 * each a String with plain accessors.
 */
package com.jalsafen.studentapp.entity;

/**
 * 多轮对话实体类
 */
public class OpenAIDialogueEntity {

    /**
     * Creation time is kept as an unparsed string, so ordering dialogues by it depends on its text
     * format.
     */
    private String ctime;
    private String dialogueid;
    private String title;
    private String uid;

    public String getCtime() {
        return ctime;
    }

    public String getDialogueid() {
        return dialogueid;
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

    public void setDialogueid(String dialogueid) {
        this.dialogueid = dialogueid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
