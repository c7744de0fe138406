/*
 * Reply carrying msgid and tiptxt strings, a nested CourseMsgEntity as msginfo, and a receiveinfo
 * list of strings; the getters return stored references or null.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class SendTextMsgResEntity {
    private String msgid;
    private String tiptxt;
    private CourseMsgEntity msginfo;
    private List<String> receiveinfo;

    public String getMsgid() {
        return msgid;
    }

    public CourseMsgEntity getMsginfo() {
        return msginfo;
    }

    public List<String> getReceiveinfo() {
        return receiveinfo;
    }

    public String getTiptxt() {
        return tiptxt;
    }
}
