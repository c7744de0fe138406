/*
 * Reply carrying one msgid string, with a getter only; it has the same shape as
 * ImSysSendMsgResEntity.
 */
package com.jalsafen.studentapp.entity;

public class RemoveCourseChatMsgResEntity {
    private String msgid;

    public String getMsgid() {
        return msgid;
    }
}
