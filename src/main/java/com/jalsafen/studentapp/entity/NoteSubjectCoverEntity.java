/*
 * Holds a subject cover's display name and image URL as two plain strings; setters store values
 * unchecked, and both fields start as null.
 */
package com.jalsafen.studentapp.entity;

public class NoteSubjectCoverEntity {

    private String covername;
    private String coverurl;

    public String getCovername() {
        return covername;
    }

    public String getCoverurl() {
        return coverurl;
    }

    public void setCovername(String covername) {
        this.covername = covername;
    }

    public void setCoverurl(String coverurl) {
        this.coverurl = coverurl;
    }
}
