/*
 * Four independent strings for a composed paper's generated outputs, each stored and returned
 * unchanged through its own getter and setter; nothing links them or checks that the paths exist.
 */
package com.jalsafen.studentapp.entity;

/**
 * 获取当前用户试题籃生成的试卷文件路径
 */
public class GetImTikuComposePaperFileResEntity {
    private String paperdocfile;//生成的word文件路径

    private String paperhtmlpage;//生成的试卷html页面

    private String sharefilename;//生成的试卷文件名称，用于分享使用

    /**
     * This field, not paperdocfile, is the one that carries the PDF path, so the two must not be
     * swapped when reading results.
     */
    private String tikupaperfile;//生成的试卷pdf文件路径

    public String getPaperdocfile() {
        return paperdocfile;
    }

    public String getPaperhtmlpage() {
        return paperhtmlpage;
    }

    public String getSharefilename() {
        return sharefilename;
    }

    public String getTikupaperfile() {
        return tikupaperfile;
    }

    public void setPaperdocfile(String paperdocfile) {
        this.paperdocfile = paperdocfile;
    }

    public void setPaperhtmlpage(String paperhtmlpage) {
        this.paperhtmlpage = paperhtmlpage;
    }

    public void setSharefilename(String sharefilename) {
        this.sharefilename = sharefilename;
    }

    public void setTikupaperfile(String tikupaperfile) {
        this.tikupaperfile = tikupaperfile;
    }
}
