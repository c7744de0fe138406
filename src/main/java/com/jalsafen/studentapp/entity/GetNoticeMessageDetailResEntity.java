/*
 * Wraps one NoticeMessageEntity under the data field, null when absent.
 */
package com.jalsafen.studentapp.entity;

public class GetNoticeMessageDetailResEntity {
    private NoticeMessageEntity data;

    public NoticeMessageEntity getData() {
        return data;
    }
}
