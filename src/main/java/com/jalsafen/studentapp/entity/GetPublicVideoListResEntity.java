/*
 * Reply carrying a PublicVideoEntity list and a pageflag string; with no setters, either stays
 * null unless reflectively filled.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetPublicVideoListResEntity {
    private List<PublicVideoEntity> publicvideolist;
    private String pageflag;

    public String getPageflag() {
        return pageflag;
    }

    public List<PublicVideoEntity> getPublicvideolist() {
        return publicvideolist;
    }
}
