/*
 * Wraps one IMSysMsgEntity in msginfo, stored and returned by reference.
 */
package com.jalsafen.studentapp.entity;

public class GetImSysMsgInfoResEntity {
    private IMSysMsgEntity msginfo;

    public IMSysMsgEntity getMsginfo() {
        return msginfo;
    }

    public void setMsginfo(IMSysMsgEntity msginfo) {
        this.msginfo = msginfo;
    }
}
