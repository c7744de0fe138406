/*
 * Chapter node holding the same four strings as ImTiKuFilterChapterChildEntity, plus a children
 * list of those child entries, which gives a two-level tree.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class ImTiKuFilterChapterEntity {
    private String chapterName;
    private String chapterCode;
    private String belongBook;
    /**
     * Children are of the child type, not this class, so nesting stops at two levels.
     */
    private List<ImTiKuFilterChapterChildEntity> children;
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

    public List<ImTiKuFilterChapterChildEntity> getChildren() {
        return children;
    }
}
