/*
 * Describes a named time filter with start and end bounds kept as strings.
 */
package com.jalsafen.studentapp.entity;

public class NoteUploadTimeEntity {

    /**
     * Start and end are stored as raw strings; no parsing and no ordering check between them
     * happens here.
     */
    private String filtertimeend;
    private String filtertimestart;
    private String name;

    public String getFiltertimeend() {
        return filtertimeend;
    }

    public String getFiltertimestart() {
        return filtertimestart;
    }

    public String getName() {
        return name;
    }

    public void setFiltertimeend(String filtertimeend) {
        this.filtertimeend = filtertimeend;
    }

    public void setFiltertimestart(String filtertimestart) {
        this.filtertimestart = filtertimestart;
    }

    public void setName(String name) {
        this.name = name;
    }
}
