/*
 * Holds a list of mind map entries under the field dialoglist together with a page flag string;
 * both read null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetMindMapHistoryListResEntity {
    private List<MindMapEntity> dialoglist;

    private String pageflag;

    public List<MindMapEntity> getDialoglist() {
        return dialoglist;
    }

    public String getPageflag() {
        return pageflag;
    }

    public void setDialoglist(List<MindMapEntity> dialoglist) {
        this.dialoglist = dialoglist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }
}
