/*
 * Holds one result item as three mutable fields with plain accessors; PgResultStepEntity groups a
 * list of these under its pgresult field.
 */
package com.jalsafen.studentapp.entity;

public class PgResultItemEntity {

    /**
     * canrepg : 0
     * pgitemresult : pgitemresult
     * pgitemtitle : pgitemtitle
     */

    private int canrepg;
    private String pgitemresult;
    private String pgitemtitle;

    /**
     * canrepg is an int that reads 0 until setCanrepg is called.
     */
    public int getCanrepg() {
        return canrepg;
    }

    public void setCanrepg(int canrepg) {
        this.canrepg = canrepg;
    }

    public String getPgitemresult() {
        return pgitemresult;
    }

    public void setPgitemresult(String pgitemresult) {
        this.pgitemresult = pgitemresult;
    }

    public String getPgitemtitle() {
        return pgitemtitle;
    }

    public void setPgitemtitle(String pgitemtitle) {
        this.pgitemtitle = pgitemtitle;
    }
}
