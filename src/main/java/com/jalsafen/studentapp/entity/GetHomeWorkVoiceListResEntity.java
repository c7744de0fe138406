/*
 * Pairs the pageflag string with a list of HomeWorkVoiceEntity items in voicelist; both are
 * unchecked fields that read as null until their setters run.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetHomeWorkVoiceListResEntity {
    private String pageflag;
    private List<HomeWorkVoiceEntity> voicelist;

    public String getPageflag() {
        return pageflag;
    }

    public List<HomeWorkVoiceEntity> getVoicelist() {
        return voicelist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }

    public void setVoicelist(List<HomeWorkVoiceEntity> voicelist) {
        this.voicelist = voicelist;
    }
}
