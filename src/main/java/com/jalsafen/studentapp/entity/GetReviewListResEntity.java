/*
 * Reply pairing a pageflag string with an exportlist of ZenveVelEntity items; neither field has a
 * setter.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetReviewListResEntity {
    private String pageflag;
    private List<ZenveVelEntity> exportlist;

    public List<ZenveVelEntity> getExportlist() {
        return exportlist;
    }

    public String getPageflag() {
        return pageflag;
    }
}
