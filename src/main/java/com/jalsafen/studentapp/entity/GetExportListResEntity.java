/*
 * Pairs a list of NoteExportEntity items with the pageflag string; both are plain fields with no
 * validation, and each getter returns null until its setter has run.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetExportListResEntity {
    private List<NoteExportEntity> exportlist;
    private String pageflag;

    public List<NoteExportEntity> getExportlist() {
        return exportlist;
    }

    public String getPageflag() {
        return pageflag;
    }

    public void setExportlist(List<NoteExportEntity> exportlist) {
        this.exportlist = exportlist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }
}
