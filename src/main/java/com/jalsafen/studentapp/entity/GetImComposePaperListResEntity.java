/*
 * Pairs a list of ImTiKuPaperEntity items in mycomposepaperlist with the pageflag string; the
 * setters store their arguments as they are, and the getters return null for any field not yet
 * set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetImComposePaperListResEntity {
    private List<ImTiKuPaperEntity> mycomposepaperlist;
    private String pageflag;

    public List<ImTiKuPaperEntity> getMycomposepaperlist() {
        return mycomposepaperlist;
    }

    public String getPageflag() {
        return pageflag;
    }

    public void setMycomposepaperlist(List<ImTiKuPaperEntity> mycomposepaperlist) {
        this.mycomposepaperlist = mycomposepaperlist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }
}
