/*
 * Wraps one course message entry, which is null until setMsginfo stores it.
 */
package com.jalsafen.studentapp.entity;

public class GetContentChatMsgInfoResEntity
{
    private CourseMsgEntity msginfo;

    public CourseMsgEntity getMsginfo()
    {
        return msginfo;
    }

    public void setMsginfo(CourseMsgEntity msginfo)
    {
        this.msginfo = msginfo;
    }
}
