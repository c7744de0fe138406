/*
 * Page of custom dictation words: a pageflag string and a list of DictationCustomWordEntity items,
 * each null when the reply omits it.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetCustomWordListResEntity {
    private String pageflag;
    private List<DictationCustomWordEntity> customcontentlist;

    public List<DictationCustomWordEntity> getCustomcontentlist() {
        return customcontentlist;
    }

    public String getPageflag() {
        return pageflag;
    }
}
