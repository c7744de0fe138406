/*
 * Holds one notice message: ids of the message, its owner and sender, an extra id, a type, a read
 * flag, texts and two time strings, plus three int list-type codes. Every instance field is a
 * String with a plain getter and setter.
 */
package com.jalsafen.studentapp.entity;

public class NoticeMessageEntity {
    /**
     * Public int codes for other classes; nothing in this class reads them, and msgtype is a
     * String, so matching it against these needs a conversion.
     */
    public static final int LIST_TYPE_TEXT = 1;
    public static final int LIST_TYPE_DOUBT_REPLY = 2;
    public static final int LIST_TYPE_NOT_SUPPORT = 99;

    private String addtime;
    private String adduid;
    private String content;
    private String extid;
    /**
     * The view flag is a String, not a boolean; it is stored exactly as set and is null by
     * default.
     */
    private String isview;
    private String msgid;
    private String msgtype;
    /**
     * addtime and showtime are two independent strings; setting one does not update the other.
     */
    private String showtime;
    private String subtitle;
    private String title;
    private String uid;

    public String getAddtime() {
        return addtime;
    }

    public String getAdduid() {
        return adduid;
    }

    public String getContent() {
        return content;
    }

    public String getExtid() {
        return extid;
    }

    public String getIsview() {
        return isview;
    }

    public String getMsgid() {
        return msgid;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getShowtime() {
        return showtime;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAdduid(String adduid) {
        this.adduid = adduid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtid(String extid) {
        this.extid = extid;
    }

    public void setIsview(String isview) {
        this.isview = isview;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setShowtime(String showtime) {
        this.showtime = showtime;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
