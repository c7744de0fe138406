/*
 * Read-only record of a zwcid string, a title and content text; there are no setters, so each
 * field stays null unless deserialized.
 */
package com.jalsafen.studentapp.entity;

public class CompositionCorrectionEntity {
    private String zwcid;
    private String title;
    private String content;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getZwcid() {
        return zwcid;
    }
}
