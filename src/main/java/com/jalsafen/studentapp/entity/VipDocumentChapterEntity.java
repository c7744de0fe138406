/*
 * Pairs a type name with a list of tag strings. The list is stored by reference and stays null
 * until set, so callers should check it before iterating.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class VipDocumentChapterEntity {
    /**
     * taglist : ["string"]
     * typename : string
     */

    private String typename;
    private List<String> taglist;

    public List<String> getTaglist() {
        return taglist;
    }

    public String getTypename() {
        return typename;
    }

    public void setTaglist(List<String> taglist) {
        this.taglist = taglist;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
