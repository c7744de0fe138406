/*
 * Reply carrying one msgid string, with a getter only.
 */
package com.jalsafen.studentapp.entity;

public class ImSysSendMsgResEntity {
    private String msgid;

    public String getMsgid() {
        return msgid;
    }
}
