/*
 * Holds two Strings, importantlevel and sortname, with plain getters and setters; both are null
 * until set.
 */
package com.jalsafen.studentapp.entity;

public class CtImportantLevelEntity {
    private String importantlevel;
    private String sortname;

    public String getImportantlevel() {
        return importantlevel;
    }

    public String getSortname() {
        return sortname;
    }

    public void setImportantlevel(String importantlevel) {
        this.importantlevel = importantlevel;
    }

    public void setSortname(String sortname) {
        this.sortname = sortname;
    }
}
