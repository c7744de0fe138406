/*
 * Carries a match course id and three display strings together with two int flags, isopen and
 * isshow. All of them are read and written through plain accessors, with no checks between them.
 */
package com.jalsafen.studentapp.entity;

public class MatchLiveCourseInfoEntity {

    private String matchcourseid;
    private String opennotice;
    private String confirmtext;
    private String tipmsg;
    /**
     * isopen and isshow are primitive ints, so an instance that never had them set reports 0
     * rather than null; the class does not restrict them to any range.
     */
    private int isopen;
    private int isshow;

    public String getConfirmtext() {
        return confirmtext;
    }

    public int getIsopen() {
        return isopen;
    }

    public int getIsshow() {
        return isshow;
    }

    public String getMatchcourseid() {
        return matchcourseid;
    }

    public String getOpennotice() {
        return opennotice;
    }

    public String getTipmsg() {
        return tipmsg;
    }

    public void setConfirmtext(String confirmtext) {
        this.confirmtext = confirmtext;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public void setMatchcourseid(String matchcourseid) {
        this.matchcourseid = matchcourseid;
    }

    public void setOpennotice(String opennotice) {
        this.opennotice = opennotice;
    }

    public void setTipmsg(String tipmsg) {
        this.tipmsg = tipmsg;
    }
}
