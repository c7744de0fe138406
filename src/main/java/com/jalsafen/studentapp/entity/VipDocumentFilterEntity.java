/*
 * Pairs a tag category name with its list of tag strings. The setter keeps the caller's list by
 * reference, and the getter returns that same list, which stays null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class VipDocumentFilterEntity {
    /**
     * onecatetaglist : ["string"]
     * tagcatename : string
     */

    private String tagcatename;
    private List<String> onecatetaglist;

    public List<String> getOnecatetaglist() {
        return onecatetaglist;
    }

    public String getTagcatename() {
        return tagcatename;
    }

    public void setOnecatetaglist(List<String> onecatetaglist) {
        this.onecatetaglist = onecatetaglist;
    }

    public void setTagcatename(String tagcatename) {
        this.tagcatename = tagcatename;
    }
}
