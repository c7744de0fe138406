/*
 * Wraps one meetingid string, which is null until setMeetingid is called.
 */
package com.jalsafen.studentapp.entity;

public class GetContentMeetingIdResEntity
{
    private String meetingid;

    public String getMeetingid()
    {
        return meetingid;
    }

    public void setMeetingid(String meetingid)
    {
        this.meetingid = meetingid;
    }
}
