/*
 * Three-string entry held in the detail lists of TxStatEntity's nested blocks, with getters and
 * setters and no logic.
 */
package com.jalsafen.studentapp.entity;

public class TxStatItemEntity {

    private String tctypename;
    /**
     * tctypetimes is a string, so summing entries means parsing each one; joined as text, "12" and
     * "3" give "123", not 15.
     */
    private String tctypetimes;
    private String tctypetimesunit;

    public String getTctypename() {
        return tctypename;
    }

    public String getTctypetimes() {
        return tctypetimes;
    }

    public String getTctypetimesunit() {
        return tctypetimesunit;
    }

    public void setTctypename(String tctypename) {
        this.tctypename = tctypename;
    }

    public void setTctypetimes(String tctypetimes) {
        this.tctypetimes = tctypetimes;
    }

    public void setTctypetimesunit(String tctypetimesunit) {
        this.tctypetimesunit = tctypetimesunit;
    }
}
