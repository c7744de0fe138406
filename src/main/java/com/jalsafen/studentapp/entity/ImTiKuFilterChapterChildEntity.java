/*
 * Leaf chapter node of chapterCode, chapterName, belongBook and catalogueType strings; the field
 * names are camelCase, unlike most classes here, and any name-based mapping depends on that exact
 * spelling.
 */
package com.jalsafen.studentapp.entity;

public class ImTiKuFilterChapterChildEntity {
    private String chapterCode;
    private String chapterName;
    private String belongBook;
    private String catalogueType;

    public String getBelongBook() {
        return belongBook;
    }

    public String getCatalogueType() {
        return catalogueType;
    }

    public String getChapterCode() {
        return chapterCode;
    }

    public String getChapterName() {
        return chapterName;
    }
}
