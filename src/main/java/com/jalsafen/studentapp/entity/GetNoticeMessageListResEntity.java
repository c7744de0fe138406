/*
 * Page of NoticeMessageEntity notices with a pageflag string; the item type matches the data field
 * of GetNoticeMessageDetailResEntity.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetNoticeMessageListResEntity {
    private String pageflag;
    private List<NoticeMessageEntity> noticelist;

    public List<NoticeMessageEntity> getNoticelist() {
        return noticelist;
    }

    public String getPageflag() {
        return pageflag;
    }
}
