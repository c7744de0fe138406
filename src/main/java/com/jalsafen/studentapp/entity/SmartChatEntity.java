/*
 * One chat message held as three strings: the sender in from, and the content both as plain
 * msgcontent and as msgcontenthtml. The two content forms are stored separately and never derived
 * from each other.
 */
package com.jalsafen.studentapp.entity;

public class SmartChatEntity {
    private String msgcontent;
    private String from;
    private String msgcontenthtml;

    public String getFrom() {
        return from;
    }

    public String getMsgcontent() {
        return msgcontent;
    }

    public String getMsgcontenthtml() {
        return msgcontenthtml;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMsgcontent(String msgcontent) {
        this.msgcontent = msgcontent;
    }

    public void setMsgcontenthtml(String msgcontenthtml) {
        this.msgcontenthtml = msgcontenthtml;
    }
}
