/*
 * Wraps one ExportPaperFileEntity as the result of an online paper export; getPaperfileinfo()
 * returns null until it is set.
 */
package com.jalsafen.studentapp.entity;

/**
 * 在线导出试卷返回信息
 */
public class ExportPaperResEntity {
    private ExportPaperFileEntity paperfileinfo;

    public void setPaperfileinfo(ExportPaperFileEntity paperfileinfo) {
        this.paperfileinfo = paperfileinfo;
    }
    public ExportPaperFileEntity getPaperfileinfo() {
        return paperfileinfo;
    }
}
