/*
 * Page of custom dictation content: a pageflag string plus DictationCustomContentEntity items. It
 * has the same shape as GetCustomWordListResEntity but a different item type.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetDictationCustomContentListResEntity {
    private String pageflag;
    private List<DictationCustomContentEntity> customcontentlist;

    public String getPageflag() {
        return pageflag;
    }

    public List<DictationCustomContentEntity> getCustomcontentlist() {
        return customcontentlist;
    }
}
