/*
 * Wraps one MeetingIdInfoBean object, null until set and returned as the same reference the setter
 * received.
 */
package com.jalsafen.studentapp.entity;

public class GetMeetingIdInfoResEntity {
    private MeetingIdInfoBean meetingidinfo;

    public MeetingIdInfoBean getMeetingidinfo() {
        return meetingidinfo;
    }

    public void setMeetingidinfo(MeetingIdInfoBean meetingidinfo) {
        this.meetingidinfo = meetingidinfo;
    }
}
