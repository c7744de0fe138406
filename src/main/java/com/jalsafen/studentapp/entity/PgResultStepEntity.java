/*
 * Groups a list of PgResultItemEntity under one step, which is named by the itemtitle and seqnum
 * strings, with plain accessors and no logic.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class PgResultStepEntity {

    /**
     * itemtitle : itemtitle
     * pgresult : [{"canrepg":0,"pgitemresult":"pgitemresult","pgitemtitle":"pgitemtitle"}]
     * seqnum : seqnum
     */

    private String itemtitle;
    private String seqnum;
    /**
     * pgresult is null until set, and getPgresult returns the stored list itself rather than a
     * copy.
     */
    private List<PgResultItemEntity> pgresult;

    public String getItemtitle() {
        return itemtitle;
    }

    public void setItemtitle(String itemtitle) {
        this.itemtitle = itemtitle;
    }

    public List<PgResultItemEntity> getPgresult() {
        return pgresult;
    }

    public void setPgresult(List<PgResultItemEntity> pgresult) {
        this.pgresult = pgresult;
    }

    public String getSeqnum() {
        return seqnum;
    }

    public void setSeqnum(String seqnum) {
        this.seqnum = seqnum;
    }
}
