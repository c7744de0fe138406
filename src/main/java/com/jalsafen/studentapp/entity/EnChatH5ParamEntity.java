/*
 * Gathers the values for one chat message: plain and HTML content, a list of voice URLs, an
 * avatar, a sender string and two ints. Besides plain getters and setters, it overrides toString
 * to print every field, so a logged instance can be read field by field.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class EnChatH5ParamEntity {
    private String msgcontent;
    private String msgcontenthtml;
    private List<String> ttsvoiceurllist;
    private String avatar;
    private String from;
    private int isen;
    private int playindex;

    public String getAvatar() {
        return avatar;
    }

    public String getFrom() {
        return from;
    }

    public int getIsen() {
        return isen;
    }

    public String getMsgcontent() {
        return msgcontent;
    }

    public String getMsgcontenthtml() {
        return msgcontenthtml;
    }

    public int getPlayindex() {
        return playindex;
    }

    public List<String> getTtsvoiceurllist() {
        return ttsvoiceurllist;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setIsen(int isen) {
        this.isen = isen;
    }

    public void setMsgcontent(String msgcontent) {
        this.msgcontent = msgcontent;
    }

    public void setMsgcontenthtml(String msgcontenthtml) {
        this.msgcontenthtml = msgcontenthtml;
    }

    public void setPlayindex(int playindex) {
        this.playindex = playindex;
    }

    public void setTtsvoiceurllist(List<String> ttsvoiceurllist) {
        this.ttsvoiceurllist = ttsvoiceurllist;
    }

    /**
     * Builds the text by string concatenation, so null fields print as null and the list prints
     * through its own toString. String fields are wrapped in single quotes, while the ints and the
     * list are not. For example, msgcontent hi and isen 1 appear as msgcontent='hi' and isen=1.
     */
    @Override
    public String toString() {
        return "EnChatH5ParamEntity{" +
                "msgcontent='" + msgcontent + '\'' +
                ", msgcontenthtml='" + msgcontenthtml + '\'' +
                ", ttsvoiceurllist=" + ttsvoiceurllist +
                ", avatar='" + avatar + '\'' +
                ", from='" + from + '\'' +
                ", isen=" + isen +
                ", playindex=" + playindex +
                '}';
    }
}
