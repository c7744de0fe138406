/*
 * Holds one text item with two integer codes, stored and returned as given with no checks.
 */
package com.jalsafen.studentapp.entity;

public class ElriTecEntity {
    private String content;
    /**
     * An instance whose status is never set reads 0, which is the first code in the note beside
     * this field.
     */
    private int status;//0:正确;1:不正确;2:缺失
    private int sourceposition;//来源

    public String getContent() {
        return content;
    }

    public int getSourceposition() {
        return sourceposition;
    }

    public int getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSourceposition(int sourceposition) {
        this.sourceposition = sourceposition;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
