/*
 * Holds ctfromday and ctsettype strings, two int counts (totalreviewcount and mostrightcount), and
 * a list of ZenveVelTimeEntity items in reviewtimeset.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class ZenveVelSetInfoEntity {

    private String ctfromday;
    /**
     * Both counts are primitive ints that read 0 until set, and nothing here relates
     * mostrightcount to totalreviewcount.
     */
    private int totalreviewcount;
    private int mostrightcount;
    private String ctsettype;
    /**
     * The setter stores the given list reference, so the getter returns that same list, or null if
     * it was never set.
     */
    private List<ZenveVelTimeEntity> reviewtimeset;

    public String getCtfromday() {
        return ctfromday;
    }

    public String getCtsettype() {
        return ctsettype;
    }

    public int getMostrightcount() {
        return mostrightcount;
    }

    public List<ZenveVelTimeEntity> getReviewtimeset() {
        return reviewtimeset;
    }

    public int getTotalreviewcount() {
        return totalreviewcount;
    }

    public void setCtfromday(String ctfromday) {
        this.ctfromday = ctfromday;
    }

    public void setCtsettype(String ctsettype) {
        this.ctsettype = ctsettype;
    }

    public void setMostrightcount(int mostrightcount) {
        this.mostrightcount = mostrightcount;
    }

    public void setReviewtimeset(List<ZenveVelTimeEntity> reviewtimeset) {
        this.reviewtimeset = reviewtimeset;
    }

    public void setTotalreviewcount(int totalreviewcount) {
        this.totalreviewcount = totalreviewcount;
    }
}
