/*
 * Holds a scbname and a coverpic string for one item, each returned unchanged from its setter.
 */
package com.jalsafen.studentapp.entity;

public class HandCopyPaperEntity {

    private String scbname;
    private String coverpic;

    public String getCoverpic() {
        return coverpic;
    }

    public String getScbname() {
        return scbname;
    }

    public void setCoverpic(String coverpic) {
        this.coverpic = coverpic;
    }

    public void setScbname(String scbname) {
        this.scbname = scbname;
    }

}
