/*
 * Pairs a ctactiondesc with a timestr, both plain strings returned exactly as set and null until
 * then.
 */
package com.jalsafen.studentapp.entity;

public class ZenveVelHistoryEntity {

    private String ctactiondesc;
    private String timestr;

    public String getCtactiondesc() {
        return ctactiondesc;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setCtactiondesc(String ctactiondesc) {
        this.ctactiondesc = ctactiondesc;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }
}
